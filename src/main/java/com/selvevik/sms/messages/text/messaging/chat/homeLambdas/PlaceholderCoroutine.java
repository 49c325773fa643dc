/*
 * A suspend lambda whose body only rethrows a failed incoming result and otherwise completes at
 * once with Unit. create copies the stored ActionInvoker into each new instance, so every run
 * started through invoke gets its own continuation but shares the same invoker.
 */
package com.selvevik.sms.messages.text.messaging.chat.homeLambdas;

import com.selvevik.sms.messages.text.messaging.chat.ads4.ActionInvoker;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PlaceholderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActionInvoker invoker;

    public PlaceholderCoroutine(ActionInvoker actionInvoker, Continuation continuation) {
        super(2, continuation);
        this.invoker = actionInvoker;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        PlaceholderCoroutine placeholderCoroutine = new PlaceholderCoroutine(this.invoker, continuation2);
        return placeholderCoroutine;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((PlaceholderCoroutine) create(coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows only if the incoming value is a failed Result. Here invoke
        // always passes Unit, so the call returns normally.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
