/*
 * Holds one boolean value. The constructor requires a non-null description string but stores only
 * the boolean.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import kotlin.jvm.internal.Intrinsics;

public final class DescribedFlag {
    public final boolean value;

    public DescribedFlag(boolean z, String description) {
        Intrinsics.checkNotNullParameter(description, "description");
        this.value = z;
    }
}
