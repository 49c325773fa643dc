package com.selvevik.sms.messages.text.messaging.chat.newsreelcallbacks;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * LiveData observer that forwards each value to a function; equal when wrapping the same function.
 */
public final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    /**
     * getFunctionDelegate casts this function to Function, so the function passed in must
     * also be one.
     */
    public FunctionObserver(DispatchLambda function) {
        this.function = function;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal to any Observer that is also a FunctionAdapter with an equal delegate. hashCode
        // uses the delegate too, keeping the two consistent.
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final Function getFunctionDelegate() {
        return (Function) this.function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        // The function's return value is discarded.
        this.function.invoke(value);
    }
}
