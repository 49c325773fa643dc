/*
 * Adapts a WallpaperClickAction function into a LiveData Observer, and onChanged passes each value
 * straight to the function. equals and hashCode both go through the wrapped function, so two
 * adapters around the same function count as one observer. This lets a newly built adapter match
 * an existing one when observers are compared.
 */
package com.selvevik.sms.messages.text.messaging.chat.wallpaper2;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Function;

public final class WallpaperClickActionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    public WallpaperClickActionObserver(WallpaperClickAction wallpaperLiveData) {
        this.function = wallpaperLiveData;
    }

    @Override
    public final boolean equals(Object other) {
        // The other object must be both an Observer and a FunctionAdapter; any other type counts
        // as unequal.
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final Function getFunctionDelegate() {
        // The wrapped function must also be an Function, or equals and hashCode throw
        // ClassCastException.
        return (Function) this.function;
    }

    @Override
    public final int hashCode() {
        // Uses the same delegate that equals compares, which keeps the two consistent for
        // hash-based collections.
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object p0) {
        this.function.invoke(p0);
    }
}
