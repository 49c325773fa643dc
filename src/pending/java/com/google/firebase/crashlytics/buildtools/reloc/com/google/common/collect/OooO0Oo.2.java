/*
 * Merges two containers of the same type: the tag picks the type both arguments are cast to, and
 * apply() returns whatever that type's combine() yields for the pair.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.function.BinaryOperator;

public final class OooO0Oo implements BinaryOperator {
    public final int HISPj7KHQ7;

    public OooO0Oo(int i) {
        this.HISPj7KHQ7 = i;
    }
    @Override // java.util.function.BiFunction
    public final Object apply(Object first, Object second) {
        switch (this.HISPj7KHQ7) {
            case 0:
                return ((TopKSelector) first).combine((TopKSelector) second);
            case 1:
                return ((Maps.Accumulator) first).combine((Maps.Accumulator) second);
            case 2:
                return ((MoreCollectors.ToOptionalState) first).combine((MoreCollectors.ToOptionalState) second);
            // Tags other than 0, 1 and 2 treat both arguments as Sets.Accumulator.
            default:
                return ((Sets.Accumulator) first).combine((Sets.Accumulator) second);
        }
    }
}
