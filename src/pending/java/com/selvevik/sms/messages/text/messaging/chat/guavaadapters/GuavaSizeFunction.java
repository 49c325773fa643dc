/*
 * Turns an object into an int through a static helper, on ImmutableMultiset in mode 0 or on
 * ImmutableSortedMultiset in any other mode.
 */
package com.selvevik.sms.messages.text.messaging.chat.guavaadapters;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableMultiset;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableSortedMultiset;

import java.util.function.ToIntFunction;

public final class GuavaSizeFunction implements ToIntFunction {
    public final int mode;

    public GuavaSizeFunction(int mode) {
        this.mode = mode;
    }

    @Override
    public final int applyAsInt(Object object) {
        // The result is whatever the chosen helper returns; this class adds no checks, so the
        // helper decides how null or unexpected input is handled.
        switch (mode) {
            case 0:
                return ImmutableMultiset.HISPj7KHQ7(object);
            default:
                return ImmutableSortedMultiset.R7N8DF4OVS(object);

        }
    }
}
