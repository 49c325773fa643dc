/*
 * Adapts a Kotlin one-argument function into a lifecycle Observer: each value delivered to
 * onChanged is passed straight to the function, and the function's return value is dropped.
 */
package com.selvevik.sms.messages.text.messaging.chat.homeLambdas;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is both an Observer and a FunctionAdapter compares equal when it wraps
        // the same function, so two separately built adapters around one function count as one
        // observer wherever equals is used.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function getFunctionDelegate() {
        // The wrapped function must be an Function. Otherwise equals and hashCode throw
        // ClassCastException.
        return (Function) this.function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
