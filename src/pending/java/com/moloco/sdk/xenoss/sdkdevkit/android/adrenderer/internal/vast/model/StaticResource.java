package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

import com.selvevik.sms.messages.text.messaging.chat.oO00OO0O.OooO0o0;

public final class StaticResource {
    public final String resource;
    public final CreativeType creativeType;

    /**
     * Both the resource string and its creativeType pass through OooO0o0.Oooo0OO before being
     * stored.
     */
    public StaticResource(String resource, CreativeType creativeType) {
        OooO0o0.Oooo0OO(resource, "resource");
        OooO0o0.Oooo0OO(creativeType, "creativeType");
        this.resource = resource;
        this.creativeType = creativeType;
    }
}
