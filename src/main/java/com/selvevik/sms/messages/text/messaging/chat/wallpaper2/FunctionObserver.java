/*
 * Adapts a WallpaperActionHandler, held as a Kotlin Function1, into a LiveData Observer that
 * passes each emitted value to it.
 */
package com.selvevik.sms.messages.text.messaging.chat.wallpaper2;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionAdapter;

public final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    public FunctionObserver(WallpaperActionHandler function1) {

        // Compiles only because WallpaperActionHandler is a Function1.
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }

    @Override
    public final Function getFunctionDelegate() {
        // The wrapped function must also be an Function, or this cast throws.
        return (Function) function;
    }

    @Override
    public final boolean equals(Object other) {
        // Adapters wrapping equal functions are equal, and hashCode hashes the same delegate,
        // keeping the two consistent.
        return other instanceof Observer && other instanceof FunctionAdapter
                ? Intrinsics.areEqual(getFunctionDelegate(),((FunctionAdapter) other).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();

    }
}
