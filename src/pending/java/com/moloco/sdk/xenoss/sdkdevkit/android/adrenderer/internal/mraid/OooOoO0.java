/*
 * Holds one non-null OooOo0o; the WebView constructor of OooOo0o puts it into a state flow.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import kotlin.jvm.internal.Intrinsics;

public final class OooOoO0 {
    public final OooOo0o HISPj7KHQ7;

    public OooOoO0(OooOo0o value) {
        Intrinsics.checkNotNullParameter(value, "value");
        HISPj7KHQ7 = value;
    }
}
