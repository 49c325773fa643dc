/*
 * A coroutine body that reports the pair (false, 2) to the CallbackDispatcher it was built with
 * and then finishes. create copies the dispatcher into a new instance for each continuation, and
 * invoke runs invokeSuspend straight away, so the body completes without suspending.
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

public final class PaywallRetryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CallbackDispatcher resultCallback;

    public PaywallRetryCoroutine(CallbackDispatcher callbackDispatcher, Continuation continuation) {
        super(2, continuation);
        this.resultCallback = callbackDispatcher;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PaywallRetryCoroutine(this.resultCallback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PaywallRetryCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, and then the dispatcher is not called.
        ResultKt.throwOnFailure(obj);
        // Differs from PaywallDismissCoroutine only in the second value: 2 here, 1 there.
        this.resultCallback.invoke(Boolean.FALSE, 2);
        return Unit.INSTANCE;
    }
}
