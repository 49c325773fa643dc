/*
 * Coroutine wrapper that carries a weather response and a text string to
 * ExtraFeatureFragment.updateWeather. The dispatcher of the launching scope decides which thread
 * the update runs on. The body itself never suspends and completes in a single invokeSuspend call.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.fragments.ExtraFeatureFragment;
import com.selvevik.sms.messages.text.messaging.chat.model.WeatherDetailsResponse;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Updates the weather UI.
 */
public final class ShowWeatherSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExtraFeatureFragment fragment;
    public final WeatherDetailsResponse response;
    public final String text;

    public ShowWeatherSuspend(ExtraFeatureFragment extraFeatureFragment, WeatherDetailsResponse weatherDetailsResponse, String str, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = extraFeatureFragment;
        this.response = weatherDetailsResponse;
        this.text = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each create copies the fragment, response and text into a new instance bound to the new
        // continuation; the scope argument is ignored, so every run uses the values given at
        // construction.
        WeatherDetailsResponse weatherDetailsResponse = this.response;
        String str = this.text;
        return new ShowWeatherSuspend(this.fragment, weatherDetailsResponse, str, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke ignores what invokeSuspend returns and always yields Unit.
        ShowWeatherSuspend showWeatherSuspend = (ShowWeatherSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showWeatherSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumed value is rethrown here, so updateWeather is not called.
        ResultKt.throwOnFailure(obj);
        int i = ExtraFeatureFragment.DEFAULT_VALUE;
        ExtraFeatureFragment extraFeatureFragment = this.fragment;
        WeatherDetailsResponse weatherDetailsResponse = this.response;
        String str = this.text;
        extraFeatureFragment.updateWeather(weatherDetailsResponse, str);
        return Unit.INSTANCE;
    }
}
