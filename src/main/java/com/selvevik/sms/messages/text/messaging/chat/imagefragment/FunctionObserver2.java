package com.selvevik.sms.messages.text.messaging.chat.imagefragment;

import androidx.lifecycle.Observer;

/**
 * Observer that passes each changed value straight to the wrapped function.
 */
public final class FunctionObserver2 implements Observer, kotlin.jvm.internal.FunctionAdapter {
    private final kotlin.jvm.functions.Function1 function;

    public FunctionObserver2(kotlin.jvm.functions.Function1 function1) {
        this.function = function1;
    }

    /**
     * Equality looks only at the function delegate, compared with Intrinsics.areEqual. hashCode hashes
     * the same delegate, so both must keep using it to stay consistent.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(getFunctionDelegate(),
                ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
    }

    /**
     * The cast throws ClassCastException if the wrapped function is not a kotlin.Function, and equals
     * and hashCode both go through here.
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
        this.function.invoke(obj);
    }
}
