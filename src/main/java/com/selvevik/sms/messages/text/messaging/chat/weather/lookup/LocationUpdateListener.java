/*
 * Resolves a location fix into a place for WeatherDetailsActivity and then stops listening. On API
 * 33 and above it reverse-geocodes through PlatformTextCompat with a GeocodeResultListener
 * callback. Below that it launches ResolveLocationJob on the app's main scope with the geocoder
 * and location. Either way the lookup finishes after this method returns.
 */
package com.selvevik.sms.messages.text.messaging.chat.weather.lookup;

import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;

import com.selvevik.sms.messages.text.messaging.chat.compat.PlatformTextCompat;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import com.selvevik.sms.messages.text.messaging.chat.weather.activity.WeatherDetailsActivity;

import java.util.Locale;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LocationUpdateListener implements LocationListener {
    public final WeatherDetailsActivity activity;

    public LocationUpdateListener(WeatherDetailsActivity weatherDetailsActivity) {
        this.activity = weatherDetailsActivity;
    }

    public final void onLocationChanged(Location location) {
        Intrinsics.checkNotNullParameter(location, "location");
        int i = WeatherDetailsActivity.DEFAULT_INDEX;
        WeatherDetailsActivity weatherDetailsActivity = this.activity;
        weatherDetailsActivity.getClass();
        // A new Geocoder is made for each fix and uses the device's current default locale.
        Geocoder geocoder = new Geocoder(weatherDetailsActivity, Locale.getDefault());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PlatformTextCompat.reverseGeocode(geocoder, location.getLatitude(), location.getLongitude(), new GeocodeResultListener(weatherDetailsActivity));
        } else {
            BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResolveLocationJob(weatherDetailsActivity, geocoder, location, null));
        }
        // Unregistering makes the listener one-shot; if the activity has no location manager, it
        // stays registered and each later fix starts another lookup.
        LocationManager locationManager = WeatherDetailsActivity.getLocationManager(weatherDetailsActivity);
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    /**
     * Provider changes only get the null check, and nothing else reacts to them.
     */
    public final void onProviderDisabled(String str) {
        Intrinsics.checkNotNullParameter(str, "provider");
    }

    public final void onProviderEnabled(String str) {
        Intrinsics.checkNotNullParameter(str, "provider");
    }
}
