/*
 * Adapts a DispatchingFunction to a LiveData Observer: each change is passed to the function, and
 * equality and hash code come from the wrapped function.
 */
package com.selvevik.sms.messages.text.messaging.chat.weather.lookup;

import androidx.lifecycle.Observer;

import kotlin.Function;
import com.selvevik.sms.messages.text.messaging.chat.dispatch3.DispatchingFunction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverFunctionWrapper implements Observer, FunctionAdapter {
    private final Function1 function;

    public ObserverFunctionWrapper(DispatchingFunction dispatchingFunction) {
        this.function = dispatchingFunction;
    }

    public final boolean equals(Object obj) {
        // Only another object that is both an Observer and a FunctionAdapter can be equal, and
        // only when the two delegates are equal, so two wrappers around one function match.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final Function getFunctionDelegate() {
        // The cast throws ClassCastException if the function is not an Function, and equals
        // and hashCode depend on it.
        return (Function) this.function;
    }

    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
