/*
 * Adapts a Consumer to a BiConsumer: accept() passes the stored Consumer and both received
 * arguments to a static helper on ImmutableMapKeySet, ImmutableMapValues, Maps.KeySet or
 * Maps.Values, chosen by the tag.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

public final class OooO0o0 implements BiConsumer {
    public final int HISPj7KHQ7;
    public final Consumer Wja3o2vx62;

    public OooO0o0(Consumer consumer, int i) {
        this.HISPj7KHQ7 = i;
        this.Wja3o2vx62 = consumer;
    }
    @Override
    public final void accept(Object first, Object second) {
        // Every branch receives the same consumer and the arguments in their received order.
        int i = HISPj7KHQ7;
        Consumer consumer = Wja3o2vx62;
        switch (i) {
            case 0:
                ImmutableMapKeySet.HISPj7KHQ7(consumer, first, second);
                return;
            case 1:
                ImmutableMapValues.HISPj7KHQ7(consumer, first, second);
                return;
            case 2:
                Maps.KeySet.HISPj7KHQ7(consumer, first, second);
                return;
            // Any tag of 3 or more, or below 0, falls through to Maps.Values.
            default:
                Maps.Values.HISPj7KHQ7(consumer, first, second);
                return;
        }
    }
}
