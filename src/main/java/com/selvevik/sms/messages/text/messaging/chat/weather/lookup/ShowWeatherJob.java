/*
 * Runs ShowWeatherKt.showWeather for the activity and name as a coroutine body. invoke clones it
 * through create with the completion continuation and runs invokeSuspend, which passes itself as
 * the continuation so the callee can suspend and later resume it.
 */
package com.selvevik.sms.messages.text.messaging.chat.weather.lookup;

import com.selvevik.sms.messages.text.messaging.chat.weather.activity.WeatherDetailsActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that shows the cached forecast under the given name, or the offline state (showWeather).
 */
public final class ShowWeatherJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WeatherDetailsActivity activity;
    public final String name;
    private int label;

    public ShowWeatherJob(WeatherDetailsActivity activity, String name, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.name = name;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowWeatherJob(activity, name, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShowWeatherJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A resumed call carries the callee's outcome. If that outcome is a failure, its exception
        // is rethrown here rather than treated as completion.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object outcome = ShowWeatherKt.showWeather(activity, name, this);
            // COROUTINE_SUSPENDED is handed back so the caller suspends too. The body finishes on
            // a later call, when label is already 1.
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
