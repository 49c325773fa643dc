/*
 * Coroutine body that hands a copy of a list to a callback. Each launch goes through invoke, which
 * uses create to build a fresh instance carrying the same callback and list, then runs
 * invokeSuspend with Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.homesuggestions;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.List;

public final class SearchListLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final List items;

    public SearchListLambda(Function1 callback, List items, Continuation completion) {
        super(2, completion);
        this.callback = callback;
        this.items = items;
    }

    /**
     * Starts a new run bound to the given continuation; the first argument is not stored.
     */
    public final Continuation create(Object obj, Continuation completion) {
        return new SearchListLambda(this.callback, this.items, completion);
    }

    public final Object invoke(Object p1, Object p2) {
        return ((SearchListLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object p1) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so the callback is not called in
        // that case.
        ResultKt.throwOnFailure(p1);
        // The callback gets a new ArrayList, so it does not share the list object held in items.
        ArrayList final_result = new ArrayList<>(this.items);
        this.callback.invoke(final_result);
        return Unit.INSTANCE;
    }
}
