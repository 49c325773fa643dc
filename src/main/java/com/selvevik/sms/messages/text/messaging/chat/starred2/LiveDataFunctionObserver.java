/*
 * Adapts a StarredActionHandler into a LiveData Observer, so each emitted value is passed straight
 * to the handler's invoke. Equality and hash code follow the wrapped function, so two adapters
 * around the same handler count as the same observer.
 */
package com.selvevik.sms.messages.text.messaging.chat.starred2;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataFunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    public LiveDataFunctionObserver(StarredActionHandler function) {
        this.function = function;
    }

    /**
     * Equal only to another Observer that is also a FunctionAdapter wrapping an equal delegate,
     * which lets LiveData match this adapter when the same handler is removed or added again.
     */
    @Override
    public final boolean equals(Object other) {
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

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
