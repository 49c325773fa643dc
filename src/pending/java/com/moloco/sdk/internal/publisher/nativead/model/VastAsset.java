/*
 * Prepared video asset that pairs its origin video asset with an AdRenderer; both arguments are
 * null-checked, so every VastAsset holds a renderer.
 */
package com.moloco.sdk.internal.publisher.nativead.model;

import kotlin.jvm.internal.Intrinsics;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.AdRenderer;

public final class VastAsset extends PreparedAsset {

    public final AdRenderer vastAd;

    public VastAsset(OriginVideoAsset originAsset, AdRenderer vastAd) {
        super(originAsset);
        Intrinsics.checkNotNullParameter(originAsset, "originAsset");
        Intrinsics.checkNotNullParameter(vastAd, "vastAd");
        this.vastAd = vastAd;
    }
}
