/*
 * Coroutine body that hands a stored list to a stored one-argument function and completes with
 * Unit. It never suspends. create copies both fields into a fresh instance for a given
 * continuation, invoke builds one and runs it at once, and invokeSuspend makes the single call.
 */
package com.selvevik.sms.messages.text.messaging.chat.infoactions;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

public final class CallbackInvokeTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList pendingIds;
    public final Function1 action;

    public CallbackInvokeTask(Function1 function1, ArrayList arrayList, Continuation continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, continuation);
        this.action = function1;
        this.pendingIds = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CallbackInvokeTask(this.action,this.pendingIds,continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope is only cast, never used; the body runs directly on the new instance.
        return ((CallbackInvokeTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so the function is never called
        // with an error result.
        ResultKt.throwOnFailure(obj);
        // The same list reference held since construction is passed on, on whatever thread the
        // coroutine was dispatched to.
        action.invoke(this.pendingIds);
        return Unit.INSTANCE;
    }
}
