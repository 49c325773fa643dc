/*
 * Wraps one call to ResolveLocationKt.resolveLocation as a two-argument coroutine body. invoke
 * builds a fresh copy through create and starts it, and invokeSuspend drives the single suspension
 * point, with label as its only state.
 */
package com.selvevik.sms.messages.text.messaging.chat.weather.lookup;

import android.location.Geocoder;
import android.location.Location;

import com.selvevik.sms.messages.text.messaging.chat.weather.activity.WeatherDetailsActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that turns a location fix into an address and loads its weather (resolveLocation).
 */
public final class ResolveLocationJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WeatherDetailsActivity activity;
    public final Geocoder geocoder;
    public final Location location;
    private int label;

    /**
     * Arity 2 matches Function2, which takes the scope and the completion continuation. create
     * carries the three captured values unchanged into each copy it makes.
     */
    public ResolveLocationJob(WeatherDetailsActivity activity, Geocoder geocoder, Location location, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.geocoder = geocoder;
        this.location = location;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResolveLocationJob(activity, geocoder, location, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ResolveLocationJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // On first entry label is 0. It is set to 1 before the call, so when the callee resumes
        // this body the branch is skipped and Unit is returned instead of resolving a second time.
        if (label == 0) {
            label = 1;
            Object outcome = ResolveLocationKt.resolveLocation(activity, geocoder, location, this);
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
