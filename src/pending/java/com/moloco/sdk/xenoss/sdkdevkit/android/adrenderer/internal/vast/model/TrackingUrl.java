package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

import kotlin.jvm.internal.Intrinsics;

public final class TrackingUrl {
    public final String url;

    /**
     * Wraps one URL string, passed to Intrinsics.checkNotNullParameter before it is kept.
     */
    public TrackingUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }
}
