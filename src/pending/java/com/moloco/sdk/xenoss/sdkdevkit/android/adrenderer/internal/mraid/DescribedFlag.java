package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import com.selvevik.sms.messages.text.messaging.chat.oO00OO0O.OooO0o0;

public final class DescribedFlag {
    public final boolean value;

    /**
     * description must be non-null but is not stored. Only the boolean is kept.
     */
    public DescribedFlag(boolean z, String description) {
        OooO0o0.Oooo0OO(description, "description");
        this.value = z;
    }
}
