/*
 * Immutable pair of a URL and its IconOffset. The constructor rejects null for either argument
 * with an exception before storing anything.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

import kotlin.jvm.internal.Intrinsics;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.IconOffset;

public final class OffsetUrl {
    public final String url;

    public final IconOffset offset;

    public OffsetUrl(String url, IconOffset offset) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(offset, "offset");
        this.url = url;
        this.offset = offset;
    }
}
