package com.selvevik.sms.messages.text.messaging.chat.dispatch3;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.oO00OO0O.OyIbF7L6XB;
import kotlin.jvm.functions.Function1;
import kotlin.Function;

/**
 * Adapts a ScheduleFunction to a LiveData Observer. Equality and hashing follow the wrapped
 * function, so two wrappers around the same function compare as equal.
 */
public final class FunctionObserver implements Observer, OyIbF7L6XB {
    private final Function1 function;

    public FunctionObserver(ScheduleFunction function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object p0) {
        this.function.invoke(p0);
    }

    @Override
    public final boolean equals(Object other) {
        // Only objects that are both an Observer and an OyIbF7L6XB can be equal to this one.
        if ((other instanceof Observer) && (other instanceof OyIbF7L6XB)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((OyIbF7L6XB) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function getFunctionDelegate() {
        return (Function) this.function;
    }

    /**
     * Uses the same function as equals() so equal observers share a hash code.
     */
    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
