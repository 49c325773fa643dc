/*
 * Adapts a LanguageSelectionCallback into a LiveData Observer that passes each changed value to
 * the callback. Equality and hash code come from the wrapped function, so two wrappers that hold
 * equal callbacks compare equal.
 */
package com.selvevik.sms.messages.text.messaging.chat.languageselection;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Function;

public final class ObserverFunctionWrapper implements Observer, FunctionAdapter {
    private final Function1 function;

    public ObserverFunctionWrapper(LanguageSelectionCallback languageSelectionCallback) {
        this.function = languageSelectionCallback;
    }

    @Override
    public final boolean equals(Object other) {
        // An object that is not both an Observer and a FunctionAdapter is never equal to this one,
        // even if it wraps the same function.
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function getFunctionDelegate() {
        return (Function) this.function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // The value's type must suit the callback's mode, or the callback's cast throws
        // ClassCastException.
        this.function.invoke(value);
    }
}
