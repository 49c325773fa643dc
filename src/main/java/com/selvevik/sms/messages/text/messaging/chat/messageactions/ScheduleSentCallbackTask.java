/*
 * Coroutine body that calls the captured callback with a fixed success text and returns Unit. It
 * never suspends, and create only copies the callback into a new instance bound to the given
 * continuation.
 */
package com.selvevik.sms.messages.text.messaging.chat.messageactions;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ScheduleSentCallbackTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function1 $callback;

    public ScheduleSentCallbackTask(kotlin.jvm.functions.Function1 callback,
            Continuation completion) {
        super(2, completion);
        this.$callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation
            completion) {
        return new ScheduleSentCallbackTask($callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ScheduleSentCallbackTask) create
                ((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The callback gets this text as its only argument; its return value is ignored.
        this.$callback.invoke("Schedule Message Sent Successfully");
        return Unit.INSTANCE;
    }
}
