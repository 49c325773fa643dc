/*
 * Applies one of two static Guava helpers to each input, passing along an extra object held from
 * construction: ImmutableMultimap.DxDJysLV5r in mode 0 and ImmutableSortedMultiset.SJowARcXwM in
 * any other mode.
 */
package com.selvevik.sms.messages.text.messaging.chat.guavaadapters;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableMultimap;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableSortedMultiset;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Multiset;

import java.util.Comparator;
import java.util.function.Function;

public final class GuavaMultiFunction implements Function {
    /**
     * Its required type depends on mode: any object in mode 0, a Comparator in every other mode.
     */
    public final Object extra;
    public final int mode;

    public GuavaMultiFunction(Object extra, int mode) {

        this.mode = mode;
        this.extra = extra;
    }

    @Override
    public final Object apply(Object object) {
        switch (mode) {
            case 0:
                return ImmutableMultimap.DxDJysLV5r(extra, object);
            // Nonzero modes also need the input to be a Multiset, or the cast throws
            // ClassCastException.
            default:
                return ImmutableSortedMultiset.SJowARcXwM((Comparator) extra, (Multiset) object);
        }
    }
}
