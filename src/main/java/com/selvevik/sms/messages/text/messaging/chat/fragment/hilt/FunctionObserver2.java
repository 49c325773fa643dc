package com.selvevik.sms.messages.text.messaging.chat.fragment.hilt;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Observer that hands each value to a function; two such observers are equal when they wrap the same function.
public final class FunctionObserver2 implements Observer<Object>, FunctionAdapter {

    private final Function1 function;
    public FunctionObserver2(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any Observer that also implements FunctionAdapter can compare equal, not only this
        // class.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function getFunctionDelegate() {
        // The cast throws ClassCastException if the wrapped function is not an Function, and
        // equals and hashCode then throw too.
        return (Function) function;
    }

    @Override
    public final int hashCode() {
        // Matches equals, because equal delegates give equal hash codes.
        return getFunctionDelegate().hashCode();
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object p0) {
        function.invoke(p0);
    }
}
