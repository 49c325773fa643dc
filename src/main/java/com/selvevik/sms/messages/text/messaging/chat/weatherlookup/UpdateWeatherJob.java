/*
 * Wraps a single call to CacheWeatherKt.cacheWeather, which takes the activity, the fetched
 * response and its name, in a coroutine body with one suspension point. The captured values are
 * final, and create copies them into each new instance. label alone records whether the call has
 * already been started.
 */
package com.selvevik.sms.messages.text.messaging.chat.weatherlookup;

import com.selvevik.sms.messages.text.messaging.chat.model.WeatherDetailsResponse;
import com.selvevik.sms.messages.text.messaging.chat.weather.lookup.CacheWeatherKt;

import com.selvevik.sms.messages.text.messaging.chat.weather.activity.WeatherDetailsActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that caches a fetched forecast with its name for three hours (cacheWeather).
 */
public final class UpdateWeatherJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WeatherDetailsActivity activity;
    public final WeatherDetailsResponse response;
    public final String name;
    private int label;

    public UpdateWeatherJob(WeatherDetailsActivity activity, WeatherDetailsResponse response, String name, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.response = response;
        this.name = name;
    }

    /**
     * The value argument is ignored because the body needs no input beyond the captured fields.
     * create only binds a new instance to the given continuation.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UpdateWeatherJob(activity, response, name, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UpdateWeatherJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The job ends with Unit whether the callee finishes at once or suspends and resumes this
        // body. Setting label to 1 first keeps a resumption from caching the response twice.
        if (label == 0) {
            label = 1;
            Object outcome = CacheWeatherKt.cacheWeather(activity, response, name, this);
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
