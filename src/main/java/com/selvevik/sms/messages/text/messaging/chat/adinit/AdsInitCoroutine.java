/*
 * Wraps Mobile Ads startup in a Kotlin suspend lambda so it can be launched in a coroutine scope.
 * The body runs once for each created instance and never suspends.
 */
package com.selvevik.sms.messages.text.messaging.chat.adinit;

import com.google.android.gms.ads.MobileAds;
import com.selvevik.sms.messages.text.messaging.chat.MessagesApplicationMsg;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that starts the Mobile Ads SDK for the app. Completion reaches callback through
 * MobileAdsInitListener.
 */
public final class AdsInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesApplicationMsg app;
    public final Function1 callback;

    public AdsInitCoroutine(MessagesApplicationMsg messagesApplicationMsg, Function1 function1, Continuation c2) {
        super(2, c2);
        this.app = messagesApplicationMsg;
        this.callback = function1;
    }

    /**
     * Each launch gets a fresh instance bound to the new continuation that shares the same app and
     * callback. The first argument is ignored.
     */
    @Override
    public final Continuation create(Object obj, Continuation c) {
        return new AdsInitCoroutine(this.app, this.callback, c);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdsInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before any SDK call is made.
        ResultKt.throwOnFailure(result);

        MessagesApplicationMsg app = this.app;
        Function1 callback = this.callback;

        MobileAdsInitListener initListener = new MobileAdsInitListener(callback);
        // The application object serves as the Context. invokeSuspend returns Unit as soon as
        // initialize returns, and callback is reached later through the listener.
        MobileAds.initialize(app, initListener);

        return Unit.INSTANCE;
    }
}
