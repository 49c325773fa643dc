/*
 * Coroutine body launched from GeocodeResultListener that, in a single step with no suspension,
 * subscribes the activity to the view model's weather LiveData. Each value the LiveData emits goes
 * through ObserverFunctionWrapper to a DispatchingFunction built from the activity and the address
 * label. create copies activity and label into a fresh instance per start, and invoke runs that
 * copy immediately.
 */
package com.selvevik.sms.messages.text.messaging.chat.weather.lookup;

import androidx.lifecycle.LiveData;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.dispatch3.DispatchingFunction;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.weather.activity.WeatherDetailsActivity;
import com.selvevik.sms.messages.text.messaging.chat.weather.viewmodelMsg.WeatherDetailsViewModel;

// Starts observing the weather data of the activity's view model for the given address label.
public final class WeatherLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WeatherDetailsActivity activity;
    public final String label;

    public WeatherLoadCoroutine(WeatherDetailsActivity activity, String label, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.label = label;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new WeatherLoadCoroutine(this.activity, this.label, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((WeatherLoadCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // As in the geocode listener, the view model must already be assigned; if it is not,
        // UninitializedPropertyAccessException is thrown naming viewModel.
        WeatherDetailsViewModel viewModel = this.activity.weatherDetailsViewModel;
        if (viewModel != null) {
            LiveData weather = viewModel.getWeather();
            DispatchingFunction dispatchingFunction = new DispatchingFunction(1, this.activity, this.label);
            // With the activity as lifecycle owner, LiveData delivers values only while the
            // activity is started and drops the observer on destroy. Each run of this body adds a
            // separate observer, so repeated geocode results stack observers on the same LiveData.
            weather.observe(this.activity, new ObserverFunctionWrapper(dispatchingFunction));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedProperty("viewModel");
        // Unreachable after the throwing call above; it only ends the path for the compiler.
        throw null;
    }
}
