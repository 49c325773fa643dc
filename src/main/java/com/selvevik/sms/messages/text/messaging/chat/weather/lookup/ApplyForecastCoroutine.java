/*
 * Applies a fetched forecast to WeatherDetailsActivity as a coroutine body. It passes the response
 * and query to updateWeatherViews, then makes the search layout visible unless the activity has
 * been destroyed or has no binding. The body has no suspension point, so it finishes in one call
 * to invokeSuspend.
 */
package com.selvevik.sms.messages.text.messaging.chat.weather.lookup;

import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.binding2.HomeScreenBinding;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.model.WeatherDetailsResponse;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.weather.activity.WeatherDetailsActivity;

public final class ApplyForecastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WeatherDetailsActivity activity;
    public final WeatherDetailsResponse response;
    public final String query;

    public ApplyForecastCoroutine(WeatherDetailsActivity weatherDetailsActivity, WeatherDetailsResponse weatherDetailsResponse, String str, Continuation continuation2) {
        super(2, continuation2);
        this.activity = weatherDetailsActivity;
        this.response = weatherDetailsResponse;
        this.query = str;
    }

    public final Continuation create(Object obj, Continuation continuation2) {
        return new ApplyForecastCoroutine(this.activity, this.response, this.query, continuation2);
    }

    /**
     * Builds a fresh instance and runs it at once; the value from invokeSuspend is discarded and
     * Unit is returned.
     */
    public final Object invoke(Object obj, Object obj2) {
        ApplyForecastCoroutine applyForecastCoroutine = (ApplyForecastCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        applyForecastCoroutine.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The views are updated before the destroyed check, so this call runs even for a destroyed
        // activity.
        WeatherDetailsActivity.updateWeatherViews(this.activity, this.response, this.query);
        WeatherDetailsActivity weatherDetailsActivity = this.activity;
        if (!weatherDetailsActivity.isDestroyed()) {
            HomeScreenBinding binding = WeatherDetailsActivity.getBinding(weatherDetailsActivity);
            if (binding != null) {
                // 0 is View.VISIBLE, and the search layout is shown only after the forecast has
                // been applied.
                binding.searchLayout.setVisibility(0);
            }
        }
        return Unit.INSTANCE;
    }
}
