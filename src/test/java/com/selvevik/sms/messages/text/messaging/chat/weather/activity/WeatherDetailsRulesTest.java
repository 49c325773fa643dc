package com.selvevik.sms.messages.text.messaging.chat.weather.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** J42's error paths: the forecast screen without the location permission, and a fix that names no place. */
@RunWith(RobolectricTestRunner.class)
public class WeatherDetailsRulesTest {
    private Application app;

    @Before
    public void prepareDevice() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
        app = RuntimeEnvironment.getApplication();
    }

    /** The screen as the home panel's weather card opens it (ExtraFeatureActionHandler: a plain intent). */
    private WeatherDetailsActivity openDetails() {
        WeatherDetailsActivity activity = Robolectric.buildActivity(WeatherDetailsActivity.class,
                new Intent(app, WeatherDetailsActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static String text(WeatherDetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void refusedLocationLeadsToTheAppsSettings() {
        WeatherDetailsActivity activity = openDetails();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();

        assertEquals(View.GONE, activity.findViewById(R.id.weatherScrollView).getVisibility());
        assertEquals(app.getString(R.string.permission_required_location), text(activity, R.id.weatherEmptyMessage));
        activity.findViewById(R.id.weatherEmptyAction).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
    }

    @Test
    public void fixWithNoKnownPlaceShowsTheOfflineStateWithARetry() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        WeatherDetailsActivity activity = openDetails();

        // Robolectric's geocoder knows no address here.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(0.5);
        here.setLongitude(-30.0);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(here);
        ShadowLooper.idleMainLooper();

        assertEquals(View.GONE, activity.findViewById(R.id.weatherScrollView).getVisibility());
        assertEquals(app.getString(R.string.no_internet_try_again_later), text(activity, R.id.weatherEmptyMessage));
        assertEquals(app.getString(R.string.weather_retry), text(activity, R.id.weatherEmptyAction));
        assertEquals(0, shadowOf(locations).getLocationUpdateListeners().size());
    }
}
