/*
 * Drives WeatherDetailsActivity under Robolectric through four cases: a refused location
 * permission, a GPS fix the geocoder cannot place, a screen closed before any fix, and a cached
 * forecast with hazardous air and no sunset. Before each test prepareDevice empties the weather
 * cache, and the test then opens the screen with a plain intent and runs the main looper so that
 * posted work lands before any assertion. Location is faked through the shadow LocationManager:
 * the permission is granted on the app's shadow, GPS is enabled, and fixes are pushed with
 * simulateLocation. The number of registered update listeners shows whether the activity still
 * listens. Where results arrive from work off the main thread, the tests poll the looper in a
 * bounded loop instead of idling it once.
 */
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
import com.selvevik.sms.messages.text.messaging.chat.fragments.ExtraFeatureFragmentTest;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;
import com.selvevik.sms.messages.text.messaging.chat.weather.WeatherStore;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** J42's error paths: the forecast screen without the location permission, and a fix that names no place. */
@RunWith(RobolectricTestRunner.class)
public class WeatherDetailsRulesTest {
    private Application app;

    @Before
    public void prepareDevice() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
        app = RuntimeEnvironment.getApplication();
        // Clearing the cache here means a forecast stored by one test cannot leak into the next,
        // which matters because the last test fills it.
        ExtraFeatureFragmentTest.editWeatherCache(prefs -> prefs.clear());
    }

    /** The screen as the home panel's weather card opens it (ExtraFeatureActionHandler: a plain intent). */
    private WeatherDetailsActivity openDetails() {
        // setup() takes the activity through create, start, resume and visible, and the idle that
        // follows runs whatever those steps posted, such as the permission request.
        WeatherDetailsActivity activity = Robolectric.buildActivity(WeatherDetailsActivity.class,
                new Intent(app, WeatherDetailsActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static String text(WeatherDetailsActivity activity, int id) {
        // The cast throws ClassCastException if the id names a view that is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void refusedLocationLeadsToTheAppsSettings() {
        WeatherDetailsActivity activity = openDetails();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        // Robolectric shows no permission dialog, so the denial is replayed by hand with the
        // request code the activity itself sent.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();

        assertEquals(View.GONE, activity.findViewById(R.id.weatherScrollView).getVisibility());
        assertEquals(app.getString(R.string.permission_required_location), text(activity, R.id.weatherEmptyMessage));
        activity.findViewById(R.id.weatherEmptyAction).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent must point at this app's own package through a package: URI.
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
    }

    @Test
    public void fixWithNoKnownPlaceShowsTheOfflineStateWithARetry() {
        // The permission is granted and GPS is enabled before the screen opens, so the activity
        // gets past its permission check and registers for updates.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        WeatherDetailsActivity activity = openDetails();

        // Robolectric's geocoder knows no address here.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(0.5);
        here.setLongitude(-30.0);
        here.setTime(System.currentTimeMillis());
        // The fix is delivered to every listener the activity registered.
        shadowOf(locations).simulateLocation(here);
        ShadowLooper.idleMainLooper();

        assertEquals(View.GONE, activity.findViewById(R.id.weatherScrollView).getVisibility());
        assertEquals(app.getString(R.string.no_internet_try_again_later), text(activity, R.id.weatherEmptyMessage));
        assertEquals(app.getString(R.string.weather_retry), text(activity, R.id.weatherEmptyAction));
        // No listener is left after this one fix, so the activity must remove its update request
        // even when the place cannot be named.
        assertEquals(0, shadowOf(locations).getLocationUpdateListeners().size());
    }

    @Test
    public void closingTheScreenBeforeAFixStopsTheLocationUpdates() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ActivityController<WeatherDetailsActivity> screen = Robolectric.buildActivity(WeatherDetailsActivity.class,
                new Intent(app, WeatherDetailsActivity.class)).setup();
        // The loop runs at most 100 rounds, and each round advances the main looper by one second
        // and then sleeps 50 ms so that work running elsewhere can post back. That is at most
        // about 5 s of real waiting before the count is checked.
        for (int i = 0; i < 100 && shadowOf(locations).getLocationUpdateListeners().isEmpty(); i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(50);
        }
        assertEquals(1, shadowOf(locations).getLocationUpdateListeners().size());

        StartFlowTest.tapShown(screen.get(), R.id.weatherBackIcon);
        // Destroy must unregister the listener that the first assertion proved was present.
        screen.pause().stop().destroy();
        assertEquals(0, shadowOf(locations).getLocationUpdateListeners().size());
    }

    /** A stored forecast of hazardous air (EPA index 6) that names no sunset for today. */
    @Test
    public void hazardousAirShowsDangerousAndASunsetlessForecastScrollsWithoutACrash() throws Exception {
        // The %s slot takes the date. Astro holds a sunrise but no sunset, which is the missing
        // value the scroll at the end must survive.
        String day = "{\"date\":\"%s\",\"day\":{\"maxtemp_c\":30,\"mintemp_c\":20,\"avgtemp_c\":25,"
                + "\"condition\":{\"text\":\"Haze\",\"code\":1000}},\"astro\":{\"sunrise\":\"06:10 AM\"},\"hour\":[]}";
        String forecast = "{\"location\":{\"name\":\"Delhi\"},\"current\":{\"air_quality\":{\"us-epa-index\":6}},"
                + "\"forecast\":{\"forecastday\":[" + String.format(day, "2026-01-01") + "," + String.format(day, "2026-01-02") + "]}}";
        ExtraFeatureFragmentTest.editWeatherCache(prefs -> {
            prefs.set(WeatherStore.getWeatherJson(), forecast);
            // The forecast is stored with an expiry three hours ahead of now.
            prefs.set(WeatherStore.getWeatherExpiry(), System.currentTimeMillis() + TimeUnit.HOURS.toMillis(3));
            prefs.set(WeatherStore.getLocalArea(), "Delhi");
        });
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        WeatherDetailsActivity activity = openDetails();
        // The same bounded poll as above, waiting until the air-quality text is filled in.
        for (int i = 0; i < 100 && text(activity, R.id.weatherAqiValueText).isEmpty(); i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(50);
        }
        // For a us-epa-index of 6 the screen is expected to show the figure 300 together with the
        // dangerous label.
        assertEquals("300", text(activity, R.id.weatherAqiValueText));
        assertEquals(app.getString(R.string.weather_dangerous), text(activity, R.id.weatherAqiLevelText));

        // The user scrolls the sun and moon path into sight (Robolectric draws no frame, so the
        // scroll's tree observer is told as a frame would tell it).
        View scroll = activity.findViewById(R.id.weatherScrollView);
        View path = activity.findViewById(R.id.weatherSunMoonPath);
        int[] at = new int[2];
        int[] top = new int[2];
        path.getLocationInWindow(at);
        scroll.getLocationInWindow(top);
        // Both positions are in window coordinates, so their difference is the path's offset below
        // the scroll's top. For example, a path at y=1800 and a scroll at y=200 give scrollBy(0,
        // 1600), which brings the path to the top of the visible area.
        scroll.scrollBy(0, at[1] - top[1]);
        // dispatchOnScrollChanged is hidden from the public API, so it is reached by reflection.
        ReflectionHelpers.callInstanceMethod(scroll.getViewTreeObserver(), "dispatchOnScrollChanged");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The test passes only if the path is shown and no exception is thrown while the
        // sunset-less forecast is laid out.
        assertEquals(View.VISIBLE, path.getVisibility());
    }
}
