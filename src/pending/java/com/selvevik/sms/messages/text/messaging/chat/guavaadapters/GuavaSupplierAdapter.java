/*
 * Produces an object from a source held at construction: in modes 0 and 1 it builds a multimap
 * from a MultimapBuilder, and in any other mode it hands a BinaryOperator to Maps.BsUTWEAMAI.
 */
package com.selvevik.sms.messages.text.messaging.chat.guavaadapters;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.Maps;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.MultimapBuilder;

import java.util.function.BinaryOperator;
import java.util.function.Supplier;

public final class GuavaSupplierAdapter implements Supplier {
    public final Object source;
    public final int mode;

    public GuavaSupplierAdapter(Object source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (mode) {
            case 0:
                // MultimapBuilder build returns a new empty multimap on each call, so repeated get
                // calls never share one.
                return ((MultimapBuilder.ListMultimapBuilder) source).build();
            case 1:
                MultimapBuilder.SetMultimapBuilder setMultimapBuilder = (MultimapBuilder.SetMultimapBuilder) source;
                return setMultimapBuilder.build();
            // Any other mode needs source to be a BinaryOperator, or the cast throws
            // ClassCastException.
            default:
                return Maps.BsUTWEAMAI((BinaryOperator) source);
        }
    }
}
