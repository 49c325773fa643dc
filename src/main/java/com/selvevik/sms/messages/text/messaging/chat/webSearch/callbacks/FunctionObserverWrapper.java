/*
 * Adapts a one-argument Kotlin function into a lifecycle Observer that forwards each changed value
 * to that function. Equality and hashing follow the wrapped function, so two wrappers around the
 * same function compare equal and hash alike.
 */
package com.selvevik.sms.messages.text.messaging.chat.webSearch.callbacks;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserverWrapper implements Observer, FunctionAdapter {
    private final Function1 function;

    public FunctionObserverWrapper(Function1 function1) {
        this.function = function1;
    }

    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            // The other object must be both an Observer and a FunctionAdapter; its delegate is
            // then compared with null-safe equality.
            return Intrinsics.areEqual((Object) getFunctionDelegate(), (Object) ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function getFunctionDelegate() {
        // The wrapped function must also be an Function. Otherwise this cast throws, and
        // equals and hashCode throw with it.
        return (Function) this.function;
    }

    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // The function's return value is discarded.
        this.function.invoke(value);
    }
}
