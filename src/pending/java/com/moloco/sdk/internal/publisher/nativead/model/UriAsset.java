/*
 * Prepared image asset that pairs its origin with a Uri; only the origin is null-checked, so the
 * Uri may be null.
 */
package com.moloco.sdk.internal.publisher.nativead.model;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class UriAsset extends PreparedAsset {

    public final Uri uri;

    public UriAsset(OriginImageAsset originAsset, Uri uri) {
        super(originAsset);
        Intrinsics.checkNotNullParameter(originAsset, "originAsset");
        this.uri = uri;
    }
}
