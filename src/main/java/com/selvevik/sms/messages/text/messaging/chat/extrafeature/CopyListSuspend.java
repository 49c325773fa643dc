/*
 * Coroutine body that hands callback a new ArrayList holding the elements of items, so the
 * callback can change its list without altering the original. For each run, create builds a fresh
 * instance bound to the same callback and list. invoke casts its arguments, creates the instance
 * and runs it at once. The body has no suspension point and returns Unit after the callback
 * returns.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class CopyListSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final List items;

    public CopyListSuspend(Function1 function1, List list, Continuation continuation) {
        super(2, continuation);
        this.callback = function1;
        this.items = list;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation) {
        return new CopyListSuspend(callback, items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CopyListSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the incoming result is a failure, this rethrows it before the callback is ever
        // called.
        ResultKt.throwOnFailure(obj);
        // The copy is shallow: both lists hold the same element objects. A null items list makes
        // the ArrayList constructor throw.
        this.callback.invoke(new ArrayList(this.items));
        return Unit.INSTANCE;
    }
}
