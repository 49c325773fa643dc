/*
 * Prepared title asset that copies the text of its origin title asset; Intrinsics rejects a null
 * origin.
 */
package com.moloco.sdk.internal.publisher.nativead.model;

import kotlin.jvm.internal.Intrinsics;

public final class TitleAsset extends PreparedAsset {

    public final String text;

    public TitleAsset(OriginTitleAsset originAsset) {
        super(originAsset);
        Intrinsics.checkNotNullParameter(originAsset, "originAsset");
        this.text = originAsset.text;
    }
}
