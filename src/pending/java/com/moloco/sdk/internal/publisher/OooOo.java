/*
 * Adapter that implements both the renderer's OooO0OO interface and VastAdShowListener by
 * forwarding each call unchanged to one wrapped VastAdShowListener, so a single listener serves
 * where either type is expected.
 */
package com.moloco.sdk.internal.publisher;

import kotlin.jvm.internal.Intrinsics;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.VastAdShowListener;

public final class OooOo implements com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.OooO0OO, VastAdShowListener {
    public final VastAdShowListener OooOo0;

    public OooOo(VastAdShowListener vastAdShowListener) {
        this.OooOo0 = vastAdShowListener;
    }

    @Override
    public final void Wja3o2vx62(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.eyd3OXAZgV internalShowError) {
        // A null error is rejected with Kotlin's null-parameter exception before forwarding, while
        // both a overloads pass straight through without any check.
        Intrinsics.checkNotNullParameter(internalShowError, "internalShowError");
        this.OooOo0.Wja3o2vx62(internalShowError);
    }

    @Override
    public final void a(boolean z) {
        this.OooOo0.a(z);
    }

    @Override
    public final void a() {
        this.OooOo0.a();
    }
}
