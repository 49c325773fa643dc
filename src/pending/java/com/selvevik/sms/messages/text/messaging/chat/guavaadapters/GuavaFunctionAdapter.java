/*
 * Wraps a Function and, on each call, passes it with the input to one of four static helpers on
 * ImmutableListMultimap or ImmutableSetMultimap, returning that helper's result unchanged. The
 * mode picks the helper and is fixed at construction.
 */
package com.selvevik.sms.messages.text.messaging.chat.guavaadapters;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableListMultimap;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableSetMultimap;

import java.util.function.Function;

public final class GuavaFunctionAdapter implements Function {
    public final Function delegate;
    public final int mode;

    public GuavaFunctionAdapter(Function delegate, int mode) {

        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final Object apply(Object object) {
        // Modes 0 and 1 go to ImmutableListMultimap, mode 2 to ImmutableSetMultimap.R7N8DF4OVS,
        // and any other value, such as 3 or -1, to ImmutableSetMultimap.cWbN6pumKk.
        switch (mode) {
            case 0:
                return ImmutableListMultimap.cWbN6pumKk(delegate, object);
            case 1:
                return ImmutableListMultimap.SJowARcXwM(delegate, object);
            case 2:
                return ImmutableSetMultimap.R7N8DF4OVS(delegate, object);
            default:
                return ImmutableSetMultimap.cWbN6pumKk(delegate, object);
        }
    }
}
