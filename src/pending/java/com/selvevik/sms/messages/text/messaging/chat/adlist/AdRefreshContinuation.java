package com.selvevik.sms.messages.text.messaging.chat.adlist;

import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.coroutines.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function0;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.lang.Unit;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;

/**
 * Coroutine body that runs the given action once.
 */
public final class AdRefreshContinuation extends SuspendLambda implements Function2
{
    public final Function0 action;

    public AdRefreshContinuation(final Function0 action, final Continuation2 continuation) {
        // Arity 2 matches the scope and continuation pair passed to invoke.
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final Continuation2 create(final Object o, final Continuation2 continuation2) {
        // The scope argument is ignored. Each call builds a fresh instance around the same action.
        return new AdRefreshContinuation(this.action, continuation2);
    }

    public final Object invoke(final Object o, final Object o2) {
        return ((AdRefreshContinuation) this.create((CoroutineScope) o, (Continuation2) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure, so the action does not run then.
        ResultKt.throwOnFailure(o);
        // Runs with no suspension point, so the body completes on its first resume.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
