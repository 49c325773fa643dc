/*
 * Coroutine body that sets the user-consent and do-not-sell flags in the AppLovin SDK privacy
 * settings, without suspending.
 */
package com.selvevik.sms.messages.text.messaging.chat.adinit;

import com.applovin.sdk.AppLovinPrivacySettings;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PrivacyConsentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public PrivacyConsentCoroutine(int i, Continuation completion) {
        super(i, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation c) {
        return new PrivacyConsentCoroutine(2, c);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PrivacyConsentCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        // Both flags are set to true on every run whatever the input. A failed incoming result is
        // rethrown first, so neither flag is set in that case.
        AppLovinPrivacySettings.setHasUserConsent(true);
        AppLovinPrivacySettings.setDoNotSell(true);
        return Unit.INSTANCE;
    }
}
