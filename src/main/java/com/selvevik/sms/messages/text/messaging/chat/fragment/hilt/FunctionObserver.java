/*
 * Adapts a DispatchLambda, held as a Function1, into an androidx Observer: each value given to
 * onChanged is forwarded to that function. Equality and hash code both go through the wrapped
 * function, so two adapters around the same function count as equal.
 */
package com.selvevik.sms.messages.text.messaging.chat.fragment.hilt;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.newsreelcallbacks.DispatchLambda;
import kotlin.jvm.functions.Function1;
import kotlin.Function;

public final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    public FunctionObserver(DispatchLambda dispatchLambda) {
        this.function = dispatchLambda;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Only an object that is both an Observer and a FunctionAdapter can be equal, and only
        // when its delegate equals this one; null and every other type give false.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function getFunctionDelegate() {
        // Assumes the DispatchLambda is an Function. If not, equals and hashCode throw a
        // ClassCastException.
        return (Function) this.function;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Built from the same delegate that equals compares, so equal adapters always share a hash
        // code.
        return getFunctionDelegate().hashCode();
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Whatever the function returns is discarded, since onChanged returns nothing.
        this.function.invoke(obj);
    }
}
