/*
 * Wraps a no-argument block as a two-argument suspend lambda so it can serve as a coroutine body.
 * Running it calls the block once and completes with Unit without ever suspending.
 */
package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class CoroutineBlockInvoker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 block;

    public CoroutineBlockInvoker(Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.block = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CoroutineBlockInvoker(this.block, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create ignores the scope argument and returns a fresh copy bound to the given
        // continuation, so each run gets its own instance.
        CoroutineBlockInvoker coroutineBlockInvoker = (CoroutineBlockInvoker) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutineBlockInvoker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, so the block runs only on a successful
        // start.
        ResultKt.throwOnFailure(obj);
        this.block.invoke();
        return Unit.INSTANCE;
    }
}
