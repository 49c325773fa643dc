/*
 * Wraps a plain no-argument action as a Kotlin suspend lambda of arity two so it can be launched
 * in a coroutine scope. The action runs to completion in one step without ever suspending.
 */
package com.selvevik.sms.messages.text.messaging.chat.adlist;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that runs the given action once.
 */
public final class AdRefreshContinuation extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final Function0 action;

    public AdRefreshContinuation(final Function0 action, final Continuation continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation2) {
        // The scope argument is dropped; each new instance carries only the same action and the
        // given continuation.
        return new AdRefreshContinuation(this.action, continuation2);
    }

    public final Object invoke(final Object o, final Object o2) {
        return ((AdRefreshContinuation) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value holds a failure, so the action is skipped in that case.
        ResultKt.throwOnFailure(o);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
