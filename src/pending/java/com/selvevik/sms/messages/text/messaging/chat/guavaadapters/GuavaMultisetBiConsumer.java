/*
 * Accepts a Multiset and an input element and passes both, with a key function and a count
 * function held from construction, to one of three Guava helpers chosen by mode. Mode 0 uses
 * ImmutableMultiset, mode 1 uses ImmutableSortedMultiset, and any other value uses Multisets.
 */
package com.selvevik.sms.messages.text.messaging.chat.guavaadapters;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableMultiset;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableSortedMultiset;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Multiset;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Multisets;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.ToIntFunction;

public final class GuavaMultisetBiConsumer implements BiConsumer {
    public final Function keyFunction;
    /**
     * Gives a primitive int for each element, as ToIntFunction requires, so the counts it produces
     * are never null.
     */
    public final ToIntFunction countFunction;
    public final int mode;

    public GuavaMultisetBiConsumer(Function keyFunction, ToIntFunction countFunction, int mode) {

        this.mode = mode;
        this.keyFunction = keyFunction;
        this.countFunction = countFunction;
    }

    @Override
    public final void accept(Object object, Object object2) {
        // The cast runs before the switch, so in every mode a first argument that is not a
        // Multiset throws ClassCastException before any helper runs.
        Multiset ms = (Multiset) object;
        switch (mode) {
            case 0:
                ImmutableMultiset.BsUTWEAMAI(this.keyFunction, this.countFunction, ms, object2);
                break;
            case 1:
                ImmutableSortedMultiset.OyIbF7L6XB(this.keyFunction, this.countFunction, ms, object2);
                break;
            default:
                Multisets.eyd3OXAZgV(this.keyFunction, this.countFunction, ms, object2);
        }
    }
}
