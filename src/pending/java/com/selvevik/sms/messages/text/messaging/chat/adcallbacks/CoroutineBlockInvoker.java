package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.coroutineimpl.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function0;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.core.Unit;

/**
 * Coroutine body that runs block once and completes. It never suspends.
 */
public final class CoroutineBlockInvoker extends SuspendLambda implements Function2 {
    public final Function0 block;

    public CoroutineBlockInvoker(Function0 function0, Continuation2 continuation) {
        // Arity 2 matches the scope and continuation arguments of invoke.
        super(2, continuation);
        this.block = function0;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new CoroutineBlockInvoker(this.block, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance for each call keeps the continuation of each run separate.
        CoroutineBlockInvoker coroutineBlockInvoker = (CoroutineBlockInvoker) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        coroutineBlockInvoker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before block runs.
        ResultKt.throwOnFailure(obj);
        this.block.invoke();
        return Unit.INSTANCE;
    }
}
