package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ClickData {
    public final String clickThroughUrl;
    public final List clickTrackingUrls;

    /**
     * Both the through URL and the tracking list pass through Intrinsics.checkNotNullParameter first; the list is
     * stored as passed, not copied.
     */
    public ClickData(String clickThroughUrl, List clickTrackingUrlList) {
        Intrinsics.checkNotNullParameter(clickThroughUrl, "clickThroughUrl");
        Intrinsics.checkNotNullParameter(clickTrackingUrlList, "clickTrackingUrlList");
        this.clickThroughUrl = clickThroughUrl;
        this.clickTrackingUrls = clickTrackingUrlList;
    }
}
