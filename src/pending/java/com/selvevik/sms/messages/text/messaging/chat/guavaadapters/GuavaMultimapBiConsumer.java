/*
 * Accepts a multimap or multimap builder together with an input element and passes both, with a
 * key function and a value function held from construction, to one of four Guava helpers. The mode
 * chooses the helper and so fixes the type the first argument must have:
 * ImmutableListMultimap.Builder, ImmutableSetMultimap.Builder or Multimap. The same pair of
 * functions is reused on every call.
 */
package com.selvevik.sms.messages.text.messaging.chat.guavaadapters;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableListMultimap;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableSetMultimap;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Multimap;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Multimaps;

import java.util.function.BiConsumer;
import java.util.function.Function;

public final class GuavaMultimapBiConsumer implements BiConsumer {
    public final Function valueFunction;
    public final Function keyFunction;
    public final int mode;

    /**
     * Every branch passes the functions to its helper as key function then value function,
     * matching this parameter order.
     */
    public GuavaMultimapBiConsumer(Function keyFunction, Function valueFunction, int mode) {

        this.mode = mode;
        this.keyFunction = keyFunction;
        this.valueFunction = valueFunction;
    }

    @Override
    public final void accept(Object object, Object object2) {
        // Mode 2 and all other unmatched values both take a plain Multimap but call different
        // Multimaps helpers: Wja3o2vx62 for mode 2 and DxDJysLV5r for the rest, such as 3 or -1.
        switch (mode) {
            case 0:
                ImmutableListMultimap.R7N8DF4OVS(this.keyFunction, this.valueFunction, (ImmutableListMultimap.Builder) object, object2);
                break;
            case 2:
                Multimaps.Wja3o2vx62(this.keyFunction, this.valueFunction, (Multimap) object, object2);
                break;
            case 1:
                ImmutableSetMultimap.SJowARcXwM(this.keyFunction, this.valueFunction, (ImmutableSetMultimap.Builder) object, object2);
                break;
            default:
                Multimaps.DxDJysLV5r(this.keyFunction, this.valueFunction, (Multimap) object, object2);
        }
    }
}
