/*
 * Wraps a HomeActionHandler call as a two-argument suspend lambda so it can run as a coroutine
 * body. invoke builds a fresh instance through create and runs invokeSuspend, which passes the
 * stored list to the handler and finishes without suspending.
 */
package com.selvevik.sms.messages.text.messaging.chat.applauncher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Hands the loaded launchers to the callback inside a coroutine.
 */
public final class LauncherLoadCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final HomeActionHandler callback;
    public final ArrayList<? extends Object> items;

    public LauncherLoadCoroutine(HomeActionHandler dataCallback, ArrayList<? extends Object> arrayList, Continuation continuation2) {
        // The 2 is the lambda's arity, matching the scope and continuation arguments.
        super(2, continuation2);
        this.callback = dataCallback;
        this.items = arrayList;
    }

    @Override
    @NotNull
    public Continuation create(@Nullable Object obj, @NotNull Continuation<?> coroutineScope) {
        // Each start gets its own instance carrying the same callback and list; the scope argument
        // is not kept.
        return new LauncherLoadCoroutine(this.callback, this.items, coroutineScope);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation2) {
        return ((LauncherLoadCoroutine) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(@NotNull Object obj) {
        // There is no suspension point, so the coroutine completes in this single step and returns
        // Unit.
        this.callback.invoke(this.items);
        return Unit.INSTANCE;
    }
}
