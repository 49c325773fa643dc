/*
 * Adapts a one-argument Kotlin function to a LiveData Observer. Each observed value is passed
 * unchanged to the wrapped DispatchLambda. Equality and hash code come from the wrapped function,
 * so two wrappers around the same function count as the same observer anywhere observers are
 * compared by equals.
 */
package com.selvevik.sms.messages.text.messaging.chat.wallpaperhandlers;

import androidx.lifecycle.Observer;

import com.selvevik.sms.messages.text.messaging.chat.newsreelcallbacks.DispatchLambda;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;
import kotlin.jvm.functions.Function1;

public final class FunctionDelegateObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    public FunctionDelegateObserver(DispatchLambda function) {
        this.function = function;
    }

    @Override
    public final boolean equals(Object o) {
        // Only an object that is both an Observer and a FunctionAdapter can be equal; the
        // delegates are compared with the null-tolerant areEqual.
        if ((o instanceof Observer) && (o instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) o).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function getFunctionDelegate() {
        // The wrapped function must also be an Function; otherwise this cast, and so equals
        // and hashCode, throws ClassCastException.
        return (Function) function;
    }

    @Override
    public final int hashCode() {
        // Hashes the delegate, so that equal wrappers always produce equal hash codes.
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object p0) {
        // Whatever the function returns is discarded.
        function.invoke(p0);
    }
}
