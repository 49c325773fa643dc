/*
 * Coroutine body that passes a thread id and address to a two-argument callback once it runs. The
 * id is boxed as a Long first, since Function2 takes objects. Nothing else is done, and the
 * callback's return value is dropped in favour of Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.composeactions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;

public final class CallEndNotifyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String address;
    public final Function2 callback;
    public final long threadId;

    public CallEndNotifyCoroutine(Function2 function2, long j, String str, Continuation continuation) {
        super(2, continuation);
        this.callback = function2;
        this.threadId = j;
        this.address = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CallEndNotifyCoroutine(this.callback, this.threadId, this.address, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CallEndNotifyCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result; with no suspension point, the callback runs once per started
        // instance.
        ResultKt.throwOnFailure(obj);
        this.callback.invoke(new Long(this.threadId), this.address);
        return Unit.INSTANCE;
    }
}
