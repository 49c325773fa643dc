/*
 * Adapts a ScheduleFunction into a LiveData Observer and forwards each changed value to the
 * wrapped function. Equality and hashCode come from the wrapped function, not from this adapter
 * instance, so two adapters around equal functions count as the same observer.
 */
package com.selvevik.sms.messages.text.messaging.chat.dispatch3;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.Function;

public final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    public FunctionObserver(ScheduleFunction function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object p0) {
        // Passes the value unchanged. The wrapped function casts it itself, so the value type must
        // match what that function's id expects.
        this.function.invoke(p0);
    }

    @Override
    public final boolean equals(Object other) {
        // Only objects that are both an Observer and an FunctionAdapter can be equal to this one.
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function getFunctionDelegate() {
        return (Function) this.function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
