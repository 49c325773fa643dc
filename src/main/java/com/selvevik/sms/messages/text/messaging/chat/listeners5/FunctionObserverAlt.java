/*
 * Adapts a Kotlin Function1 to the androidx Observer interface, and onChanged passes each new
 * value straight into the function. equals and hashCode are both derived from the wrapped
 * function, which keeps them consistent with each other.
 */
package com.selvevik.sms.messages.text.messaging.chat.listeners5;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserverAlt implements Observer, FunctionAdapter {
    private final Function1 function;

    public FunctionObserverAlt(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final boolean equals(Object obj) {
        // Matches any Observer that is also a FunctionAdapter wrapping an equal function, not only
        // instances of this class.
        return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function getFunctionDelegate() {
        // The cast throws if the function is not an Function, and equals and hashCode rely
        // on it.
        return (Function) this.function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The function's return value is discarded, because onChanged returns nothing.
        this.function.invoke(obj);
    }
}
