/*
 * Prepared data asset that keeps the text of its origin asset; Intrinsics throws if the origin is
 * null.
 */
package com.moloco.sdk.internal.publisher.nativead.model;

import kotlin.jvm.internal.Intrinsics;

public final class DataAsset extends PreparedAsset {

    public final String text;

    public DataAsset(OriginDataAsset originAsset) {
        super(originAsset);
        Intrinsics.checkNotNullParameter(originAsset, "originAsset");
        this.text = originAsset.text;
    }
}
