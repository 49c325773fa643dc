/*
 * Wraps a single-argument Predicate as a BiPredicate, where the tag picks whether test() hands the
 * predicate and both arguments to the EntrySet or the Values helper of LocalCache.
 */
package com.google.firebase.crashlytics.buildtools.reloc.com.google.common.cache;

import java.util.function.BiPredicate;
import java.util.function.Predicate;

public final class eyd3OXAZgV implements BiPredicate {
    public final int OooOo0;
    public final Predicate OooOo0O;

    public eyd3OXAZgV(Predicate predicate, int i) {
        OooOo0 = i;
        this.OooOo0O = predicate;
    }
    @Override
    public final boolean test(Object first, Object second) {
        int i = OooOo0;
        Predicate predicate = OooOo0O;
        switch (i) {
            case 0:
                return LocalCache.EntrySet.HISPj7KHQ7(predicate, first, second);
            // Any tag other than 0 routes to Values.
            default:
                return LocalCache.Values.HISPj7KHQ7(predicate, first, second);
        }
    }
}
