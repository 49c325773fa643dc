/*
 * Observer that passes each changed value to a wrapped one-argument Kotlin function. Its equality
 * and hash come from that function, so two wrappers around the same function count as one
 * observer.
 */
package com.selvevik.sms.messages.text.messaging.chat.backup4;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.Function;

public final class FunctionObserver implements Observer, FunctionAdapter {

    private final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to an object that is both an Observer and a FunctionAdapter and whose
        // delegate is equal; any other object, null included, gives false.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function getFunctionDelegate() {
        // Assumes the function also implements Function; otherwise the cast throws
        // ClassCastException.
        return (Function) this.function;
    }

    @Override
    public final int hashCode() {
        // The hash is taken from the same delegate, which keeps it consistent with equals.
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        // Whatever the function returns is dropped, since onChanged returns nothing.
        this.function.invoke(value);
    }
}
