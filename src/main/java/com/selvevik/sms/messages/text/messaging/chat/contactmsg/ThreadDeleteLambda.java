/*
 * Coroutine body that passes one thread id and one address to a CallbackDispatcher as a Long and a
 * String. create rebuilds the instance with the same dispatcher, thread object and address for
 * each new continuation. invoke then runs that instance immediately. The body has no suspension
 * point, so it always returns Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.contactmsg;

import com.selvevik.sms.messages.text.messaging.chat.runtime.ByteCounter;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.CallbackDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ThreadDeleteLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String address;
    public final ByteCounter thread;
    public final CallbackDispatcher onDelete;

    public ThreadDeleteLambda(CallbackDispatcher callbackDispatcher, ByteCounter byteCounter, String str, Continuation continuation) {
        super(2, continuation);
        this.onDelete = callbackDispatcher;
        this.thread = byteCounter;
        this.address = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ThreadDeleteLambda(this.onDelete, this.thread, this.address, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ThreadDeleteLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure the coroutine was resumed with, so the dispatcher is not called.
        ResultKt.throwOnFailure(result);
        // threadId is read when the body runs, not when the lambda is built, and it is boxed into
        // a Long before being passed with the address.
        Long l = new Long(this.thread.threadId);
        this.onDelete.invoke(l, this.address);
        return Unit.INSTANCE;
    }
}
