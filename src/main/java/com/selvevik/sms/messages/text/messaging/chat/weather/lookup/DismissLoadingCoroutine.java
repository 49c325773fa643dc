/*
 * A coroutine body that asks WeatherDetailsActivity to request a location; it has no suspension
 * point and does nothing else.
 */
package com.selvevik.sms.messages.text.messaging.chat.weather.lookup;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.weather.activity.WeatherDetailsActivity;

public final class DismissLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WeatherDetailsActivity activity;

    public DismissLoadingCoroutine(WeatherDetailsActivity weatherDetailsActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = weatherDetailsActivity;
    }

    /**
     * Each call yields a new instance bound to the same activity.
     */
    public final Continuation create(Object obj, Continuation continuation2) {
        return new DismissLoadingCoroutine(this.activity, continuation2);
    }

    /**
     * Runs the body synchronously for the given scope, and the caller gets Unit whatever
     * invokeSuspend returns.
     */
    public final Object invoke(Object obj, Object obj2) {
        DismissLoadingCoroutine dismissLoadingCoroutine = (DismissLoadingCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        dismissLoadingCoroutine.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // If a failed Result is passed in, throwOnFailure rethrows it before this call is reached.
        WeatherDetailsActivity.requestLocation(this.activity);
        return Unit.INSTANCE;
    }
}
