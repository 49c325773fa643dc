/*
 * Adapts a Kotlin one-argument function to an androidx Observer. Each value passed to onChanged
 * goes to the function, and the function's result is discarded. Two wrappers compare equal when
 * they wrap equal functions.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ObserverFunctionWrapper implements Observer, FunctionAdapter {
    private final Function1 function;

    public ObserverFunctionWrapper(Function1 function) {
        this.function = function;
    }

    @NotNull
    @Override
    public final Function getFunctionDelegate() {
        // The cast throws ClassCastException if the function is not an Function. Both equals
        // and hashCode depend on this cast.
        return (Function) function;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // Only an object that is both an Observer and a FunctionAdapter can be equal to this one.
        // Anything else returns false without reading either delegate.
        return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the same delegate that equals compares, so equal wrappers have equal
        // hashes.
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }
}
