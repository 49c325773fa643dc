/*
 * A LiveData Observer that forwards each value to a wrapped Function1, here an ActionInvoker.
 * Equality and hash are defined on the wrapped function, so two wrappers around the same function
 * compare equal and LiveData treats them as one observer.
 */
package com.selvevik.sms.messages.text.messaging.chat.remotetasks;

import androidx.lifecycle.Observer;

import com.selvevik.sms.messages.text.messaging.chat.billing2.ActionInvoker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.Function;

public final class FunctionObserver implements Observer, FunctionAdapter {

    private final Function1 function;

    public FunctionObserver(ActionInvoker actionInvoker) {
        function = actionInvoker;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to an object that is both an Observer and a FunctionAdapter whose delegate is
        // equal.
        return (obj instanceof Observer) && (obj instanceof FunctionAdapter)
                && Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final Function getFunctionDelegate() {
        // Every Function1 is a kotlin.Function, so this cast cannot fail.
        return (Function) function;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the delegate, which keeps it consistent with equals.
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }

}
