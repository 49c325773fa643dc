/*
 * Passes each element and count pair to an ImmutableMultiset.Builder helper or straight into a
 * Multiset, chosen by a mode fixed at construction.
 */
package com.selvevik.sms.messages.text.messaging.chat.guavaadapters;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableMultiset;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Multiset;

import java.util.function.ObjIntConsumer;

public final class GuavaCountConsumer implements ObjIntConsumer {
    public final Object target;
    public final int mode;

    public GuavaCountConsumer(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(Object object, int n) {
        switch (mode) {
            case 0:
                // Mode 0 needs target to be an ImmutableMultiset.Builder.
                ImmutableMultiset.Builder.HISPj7KHQ7((ImmutableMultiset.Builder) target, object, n);
                break;
            // Other modes add n occurrences to a Multiset target; Multiset.add rejects a negative
            // n with IllegalArgumentException, and n of 0 leaves counts unchanged.
            default:
                ((Multiset) target).add(object, n);
        }
    }
}
