/*
 * Pairs its two arguments into a new Streams.TemporaryPair, keeping the order received.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect;

import java.util.function.BiFunction;

public final class OooOOO0 implements BiFunction {
    @Override
    public final Object apply(Object first, Object second) {
        return new Streams.TemporaryPair(first, second);
    }
}
