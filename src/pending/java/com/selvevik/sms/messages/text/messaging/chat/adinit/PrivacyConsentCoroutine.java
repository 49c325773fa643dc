package com.selvevik.sms.messages.text.messaging.chat.adinit;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.selvevik.sms.messages.text.messaging.chat.base.Unit;
import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.coroutines.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;

/**
 * Coroutine body that sets the AppLovin privacy flags: user consent granted and do-not-sell
 * enabled.
 */
public final class PrivacyConsentCoroutine extends SuspendLambda implements Function2 {
    public PrivacyConsentCoroutine(int i, Continuation2 completion) {
        super(i, completion);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 c) {
        // The arity is always 2 here, whatever value the original constructor call received.
        return new PrivacyConsentCoroutine(2, c);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PrivacyConsentCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        // Both flags are set on every run with no condition, so running it again just writes the
        // same values.
        AppLovinPrivacySettings.setHasUserConsent(true);
        AppLovinPrivacySettings.setDoNotSell(true);
        return Unit.INSTANCE;
    }
}
