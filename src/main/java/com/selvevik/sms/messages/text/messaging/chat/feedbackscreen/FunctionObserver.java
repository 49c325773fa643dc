/*
 * Adapts a Kotlin one-argument function to an androidx lifecycle Observer: each value delivered to
 * onChanged is passed straight to the wrapped function, and its result is discarded. Equality and
 * hashing go through the wrapped function, so two wrappers around the same function count as the
 * same observer.
 */
package com.selvevik.sms.messages.text.messaging.chat.feedbackscreen;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;
import kotlin.jvm.functions.Function1;

public final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    public FunctionObserver(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final boolean equals(Object object) {
        boolean result = false;
        if (object instanceof Observer && object instanceof FunctionAdapter) {
            result = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter)object).getFunctionDelegate());
        }
        return result;
    }

    @Override
    public final Function getFunctionDelegate() {
        // The cast throws if the wrapped function is not an Function, and equals and
        // hashCode both depend on it.
        return (Function)this.function;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object object) {
        this.function.invoke(object);
    }
}
