package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

import com.selvevik.sms.messages.text.messaging.chat.oO00OO0O.OooO0o0;

public final class Impression {
    public final String impressionUrl;

    /**
     * Holds one impression URL, passed to OooO0o0.Oooo0OO before storing.
     */
    public Impression(String impressionUrl) {
        OooO0o0.Oooo0OO(impressionUrl, "impressionUrl");
        this.impressionUrl = impressionUrl;
    }
}
