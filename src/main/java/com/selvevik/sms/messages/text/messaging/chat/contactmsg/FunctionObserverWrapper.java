/*
 * Adapts a Kotlin one-argument function into an androidx Observer, so each onChanged value is
 * passed to that function. Equality and hashing follow the wrapped function, so two wrappers
 * around the same function count as equal and can be matched with equals.
 */
package com.selvevik.sms.messages.text.messaging.chat.contactmsg;

import androidx.lifecycle.Observer;

import com.selvevik.sms.messages.text.messaging.chat.billing2.ActionInvoker;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;
import kotlin.jvm.functions.Function1;

public final class FunctionObserverWrapper implements Observer, FunctionAdapter {

    private final Function1 function;

    public FunctionObserverWrapper(ActionInvoker function1) {
        this.function = function1;
    }

    @Override
    public final boolean equals(Object other) {
        // Only objects that are both Observer and FunctionAdapter can match; anything else,
        // including null, is unequal.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function getFunctionDelegate() {
        return (Function) function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }
}
