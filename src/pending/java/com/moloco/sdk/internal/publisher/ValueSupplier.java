/*
 * Reads one value from a FullscreenAdImpl's adData on demand; each invoke reads owner.adData
 * again, so it reflects whatever adData holds at call time rather than at construction.
 */
package com.moloco.sdk.internal.publisher;

import kotlin.jvm.functions.Function0;
import com.moloco.sdk.internal.ortb.model.OrtbNativeLayout;

/**
 * Supplies one of the owner's ad data values, selected by index.
 */
public final class ValueSupplier implements Function0 {
    public final int index;
    public final FullscreenAdImpl owner;

    public ValueSupplier(FullscreenAdImpl owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Index 0 returns the layout; every other index, such as 1 or -3, returns the scope.
        switch (this.index) {
            case 0:
                return (OrtbNativeLayout) this.owner.adData.layout;
            default:
                return (AdScope) this.owner.adData.scope;
        }
    }
}
