package com.selvevik.sms.messages.text.messaging.chat.starred;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.newsreelcallbacks.DispatchLambda;

/**
 * Observer that forwards every change to the wrapped function.
 */
public final class StarredLiveDataObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    public StarredLiveDataObserver(DispatchLambda function2) {
        this.function = function2;
    }

    /**
     * Two adapters are equal when they wrap equal function delegates. An observer created twice
     * around one function therefore matches itself, and hashCode follows the same rule.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final Function getFunctionDelegate() {
        // The cast throws ClassCastException unless the wrapped function is an Function,
        // which hashCode and equals also depend on.
        return (Function) this.function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
