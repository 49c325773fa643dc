package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

import com.selvevik.sms.messages.text.messaging.chat.oO00OO0O.OooO0o0;

public final class TrackingUrl {
    public final String url;

    /**
     * Wraps one URL string, passed to OooO0o0.Oooo0OO before it is kept.
     */
    public TrackingUrl(String url) {
        OooO0o0.Oooo0OO(url, "url");
        this.url = url;
    }
}
