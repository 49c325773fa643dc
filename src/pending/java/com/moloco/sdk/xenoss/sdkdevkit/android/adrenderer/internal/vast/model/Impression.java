package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

import kotlin.jvm.internal.Intrinsics;

public final class Impression {
    public final String impressionUrl;

    /**
     * Holds one impression URL, passed to Intrinsics.checkNotNullParameter before storing.
     */
    public Impression(String impressionUrl) {
        Intrinsics.checkNotNullParameter(impressionUrl, "impressionUrl");
        this.impressionUrl = impressionUrl;
    }
}
