/*
 * Tag 0 builds a new MoreCollectors.ToOptionalState on every get(); any other tag returns whatever
 * Sets.Accumulator.HISPj7KHQ7() produces.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.function.Supplier;

public final class OooOO0 implements Supplier {
    public final int OooOo0;

    public OooOO0(int i) {
        OooOo0 = i;
    }
    @Override
    public final Object get() {
        switch (OooOo0) {
            case 0:
                return new MoreCollectors.ToOptionalState();
            default:
                return Sets.Accumulator.HISPj7KHQ7();
        }
    }
}
