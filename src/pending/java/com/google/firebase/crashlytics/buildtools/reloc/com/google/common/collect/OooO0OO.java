/*
 * Acts as a stateless accumulator step: accept() treats its first argument as the container and
 * adds the second, the tag choosing TopKSelector, ToOptionalState or Sets.Accumulator handling.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.function.BiConsumer;

public final class OooO0OO implements BiConsumer {
    public final int HISPj7KHQ7;

    public OooO0OO(int i) {
        HISPj7KHQ7 = i;
    }
    @Override
    public final void accept(Object first, Object second) {
        switch (HISPj7KHQ7) {
            case 0:
                ((TopKSelector) first).offer(second);
                return;
            case 1:
                ((MoreCollectors.ToOptionalState) first).add(second);
                return;
            case 2:
                // Tag 2 uses the same container type as tag 1 but goes through a MoreCollectors
                // static helper.
                MoreCollectors.HISPj7KHQ7((MoreCollectors.ToOptionalState) first, second);
                return;
            // Tags from 3 up land here; the element must be an Enum.
            default:
                ((Sets.Accumulator) first).add((Enum) second);
                return;
        }
    }
}
