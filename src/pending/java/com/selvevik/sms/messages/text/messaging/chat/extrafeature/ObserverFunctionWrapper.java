package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import androidx.lifecycle.Observer;

import com.selvevik.sms.messages.text.messaging.chat.core.EffectFunction;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.runtime.FunctionAdapter;
import com.selvevik.sms.messages.text.messaging.chat.runtime.RuntimeChecks;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Adapts a Function1 to a LiveData Observer. Equality and hash follow the wrapped function, so two
 * wrappers around one function count as the same observer.
 */
public final class ObserverFunctionWrapper implements Observer, FunctionAdapter {
    private final Function1 function;

    public ObserverFunctionWrapper(Function1 function) {
        this.function = function;
    }

    @NotNull
    @Override
    public final EffectFunction getFunctionDelegate() {
        // The cast throws ClassCastException if the function is not an EffectFunction. Both equals
        // and hashCode depend on this cast.
        return (EffectFunction) function;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? RuntimeChecks.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate()) : false;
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
