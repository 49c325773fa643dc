/*
 * Pairs one tracking URL with an integer offset. The URL is null-checked at construction, while
 * the offset is stored as given.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class QuartileTracker {
    public final String url;
    public final int offset;

    public QuartileTracker(@NonNull String vastSender, int offset) {
        Intrinsics.checkNotNullParameter(vastSender, "url");
        this.url = vastSender;
        this.offset = offset;
    }
}
