package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

import com.selvevik.sms.messages.text.messaging.chat.oO00OO0O.OooO0o0;
import java.util.List;

public final class ClickData {
    public final String clickThroughUrl;
    public final List clickTrackingUrls;

    /**
     * Both the through URL and the tracking list pass through OooO0o0.Oooo0OO first; the list is
     * stored as passed, not copied.
     */
    public ClickData(String clickThroughUrl, List clickTrackingUrlList) {
        OooO0o0.Oooo0OO(clickThroughUrl, "clickThroughUrl");
        OooO0o0.Oooo0OO(clickTrackingUrlList, "clickTrackingUrlList");
        this.clickThroughUrl = clickThroughUrl;
        this.clickTrackingUrls = clickTrackingUrlList;
    }
}
