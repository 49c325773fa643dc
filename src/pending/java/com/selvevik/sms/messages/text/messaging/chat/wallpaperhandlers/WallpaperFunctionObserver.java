/*
 * Adapts a WallpaperStoreClickHandler to a LiveData Observer and forwards each observed value to
 * that handler. Equality and hash code are taken from the handler, so two observers wrapping the
 * same handler compare as equal.
 */
package com.selvevik.sms.messages.text.messaging.chat.wallpaperhandlers;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;
import kotlin.jvm.functions.Function1;

public final class WallpaperFunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    public WallpaperFunctionObserver(WallpaperStoreClickHandler function) {
        this.function = function;
    }

    @Override
    public final boolean equals(Object o) {
        // Two objects can be equal only if the other one is also both an Observer and a
        // FunctionAdapter.
        if ((o instanceof Observer) && (o instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) o).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function getFunctionDelegate() {
        // The handler must also be an Function; otherwise this cast, and so equals and
        // hashCode, throws ClassCastException.
        return (Function) function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object p0) {
        // The handler casts this value according to its kind: kinds 0 to 2 expect a View (for
        // kinds 0 and 1 it must not be null), and every other kind expects a StoreItem.
        function.invoke(p0);
    }
}
