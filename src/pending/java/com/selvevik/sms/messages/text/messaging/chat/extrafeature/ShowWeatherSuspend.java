package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.cursor.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.fragments.ExtraFeatureFragment;
import com.selvevik.sms.messages.text.messaging.chat.model.WeatherDetailsResponse;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.core.Unit;

/**
 * Updates the weather UI.
 */
public final class ShowWeatherSuspend extends SuspendLambda implements Function2 {
    public final ExtraFeatureFragment fragment;
    public final WeatherDetailsResponse response;
    public final String text;

    /**
     * Arity 2 matches Function2: the scope and the continuation.
     */
    public ShowWeatherSuspend(ExtraFeatureFragment extraFeatureFragment, WeatherDetailsResponse weatherDetailsResponse, String str, Continuation2 continuation2) {
        super(2, continuation2);
        this.fragment = extraFeatureFragment;
        this.response = weatherDetailsResponse;
        this.text = str;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // The response and text pass through to updateWeather unchanged, so each new instance
        // carries the same pair.
        WeatherDetailsResponse weatherDetailsResponse = this.response;
        String str = this.text;
        return new ShowWeatherSuspend(this.fragment, weatherDetailsResponse, str, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowWeatherSuspend showWeatherSuspend = (ShowWeatherSuspend) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        showWeatherSuspend.invokeSuspend(unit);
        // The body never suspends, so this call finishes the whole update before returning Unit.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed prior result is rethrown before any view is touched.
        ResultKt.throwOnFailure(obj);
        int i = ExtraFeatureFragment.DEFAULT_VALUE;
        ExtraFeatureFragment extraFeatureFragment = this.fragment;
        WeatherDetailsResponse weatherDetailsResponse = this.response;
        String str = this.text;
        // updateWeather is called directly, so the dispatcher the caller launches this on decides
        // which thread touches the weather views.
        extraFeatureFragment.updateWeather(weatherDetailsResponse, str);
        return Unit.INSTANCE;
    }
}
