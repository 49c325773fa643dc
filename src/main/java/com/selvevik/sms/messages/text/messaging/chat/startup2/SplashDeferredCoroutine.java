/*
 * Coroutine body, in Kotlin's SuspendLambda form, that calls SplashMsgActivity.loadBackgroundAds
 * on the stored activity and then completes. It never suspends. create makes a fresh copy bound to
 * a new continuation, and invoke runs that copy at once with Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.startup2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.splashMsg.SplashMsgActivity;
import kotlin.ResultKt;
import kotlin.Unit;

public final class SplashDeferredCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashMsgActivity activity;

    public SplashDeferredCoroutine(SplashMsgActivity splashMsgActivity, Continuation completion) {
        super(2, completion);
        this.activity = splashMsgActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SplashDeferredCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The first argument must be a CoroutineScope or the cast throws; the scope is not used
        // beyond that.
        SplashDeferredCoroutine coroutine = (SplashDeferredCoroutine) create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in on resumption is rethrown before loadBackgroundAds runs.
        ResultKt.throwOnFailure(obj);
        SplashMsgActivity.loadBackgroundAds(this.activity);
        return Unit.INSTANCE;
    }
}
