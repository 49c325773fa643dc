/*
 * Coroutine body that does a blocking reverse geocode. When run, it asks the geocoder for at most
 * one address at the location's latitude and longitude and returns that list as its result. create
 * copies the captured geocoder and location into a fresh instance for each start, and invoke runs
 * the copy at once. The lookup blocks whatever thread the launching dispatcher supplies.
 */
package com.selvevik.sms.messages.text.messaging.chat.weather.lookup;

import android.location.Geocoder;
import android.location.Location;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

// Looks up at most one address for the given location.
public final class ReverseGeocodeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Geocoder geocoder;
    public final Location location;

    public ReverseGeocodeCoroutine(Geocoder geocoder, Location location, Continuation continuation) {
        super(2, continuation);
        this.geocoder = geocoder;
        this.location = location;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReverseGeocodeCoroutine(this.geocoder, this.location, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReverseGeocodeCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failed resume value is rethrown before any lookup is tried.
            ResultKt.throwOnFailure(result);
            Geocoder geocoder = this.geocoder;
            Location location = this.location;
            // The limit of 1 keeps the returned list to one Address at most; when nothing matches,
            // the geocoder gives back an empty list or null.
            return geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException from getFromLocation pass through unwrapped,
            // so the coroutine fails with the original exception.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the geocoder without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
