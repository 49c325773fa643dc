package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad;

import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.coroutine.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.callback.Function2;
import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.core.Unit;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;

/**
 * Two-argument coroutine body. The result field holds the first argument of each call.
 */
public final class AdAvailabilityCheck extends SuspendLambda implements Function2 {
    public Object result;

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // Builds a fresh instance per call, so one call's argument never leaks into another.
        Continuation2 continuation = new AdAvailabilityCheck(2, completion);
        ((AdAvailabilityCheck) continuation).result = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((AdAvailabilityCheck) create(value, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(resumeResult);
        // True when a renderer error was passed in.
        return this.result != null;
    }

    public AdAvailabilityCheck(int arity, Continuation2 completion) {
        super(arity, completion);
    }
}
