/*
 * Immutable holder for a single burl string, which is checked to be non-null at construction.
 */
package com.moloco.sdk.internal.publisher;

import kotlin.jvm.internal.Intrinsics;

public final class OooOo0 {
    public final String burl;

    public OooOo0(String burl) {
        Intrinsics.checkNotNullParameter(burl, "burl");
        this.burl = burl;
    }
}
