/*
 * Coroutine body that runs a stored no-argument action once and completes with Unit;
 * DeleteConversationsJob launches it in the main scope as its follow-up step. invoke builds a new
 * instance from the same action, bound to the given continuation, and runs it straight away.
 */
package com.selvevik.sms.messages.text.messaging.chat.homemsg;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;

public final class InvokeActionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 action;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The action's return value is dropped, and any exception it throws propagates out of the
        // coroutine.
        action.invoke();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InvokeActionJob(action, continuation);
    }

    @Override
    /* Function2 */
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        return ((InvokeActionJob) create((CoroutineScope) obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public InvokeActionJob(Function0 function0, Continuation continuation) {
        super(2, continuation);
        action = function0;
    }
}
