/*
 * A coroutine body that reports the pair (false, 1) to the CallbackDispatcher it was built with
 * and then finishes. create copies that dispatcher into a fresh instance for each continuation,
 * and invoke runs invokeSuspend on that instance at once, so the body completes without
 * suspending.
 */
package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.CallbackDispatcher;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.Unit;

public final class PaywallDismissCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CallbackDispatcher resultCallback;

    public PaywallDismissCoroutine(CallbackDispatcher callbackDispatcher, Continuation continuation) {
        super(2, continuation);
        this.resultCallback = callbackDispatcher;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PaywallDismissCoroutine(this.resultCallback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PaywallDismissCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, so in that case the dispatcher is never
        // called.
        ResultKt.throwOnFailure(obj);
        // Sends false with 1, where PaywallRetryCoroutine sends false with 2 through the same kind
        // of dispatcher.
        this.resultCallback.invoke(Boolean.FALSE, 1);
        return Unit.INSTANCE;
    }
}
