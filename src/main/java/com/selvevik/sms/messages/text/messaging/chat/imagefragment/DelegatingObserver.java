/*
 * LiveData observer that forwards each value to a wrapped AdCallback, with equality and hash based
 * on that callback, so two wrappers around one callback count as the same observer.
 */
package com.selvevik.sms.messages.text.messaging.chat.imagefragment;

import androidx.lifecycle.Observer;

import com.selvevik.sms.messages.text.messaging.chat.dispatch.AdCallback;

public final class DelegatingObserver implements Observer, kotlin.jvm.internal.FunctionAdapter {
    private final kotlin.jvm.functions.Function1 function;

    public DelegatingObserver(AdCallback adCallback) {
        this.function = adCallback;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only objects that are both an Observer and a FunctionAdapter can match; any other
        // object, including null, gives false.
        if ((obj instanceof Observer) && (obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
            return kotlin.jvm.internal.Intrinsics.areEqual(getFunctionDelegate(),
                    ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    /**
     * The AdCallback is cast to kotlin.Function. A callback not of that type makes equals and hashCode
     * throw ClassCastException.
     */
    @Override
    public final kotlin.Function getFunctionDelegate() {
        return (kotlin.Function) this.function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        // The value passes through unchanged and untyped; the callback decides how to read it.
        this.function.invoke(obj);
    }
}
