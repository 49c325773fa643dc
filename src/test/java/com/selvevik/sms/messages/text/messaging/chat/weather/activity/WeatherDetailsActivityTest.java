/*
 * Walks from the weather card on home's extra panel to WeatherDetailsActivity and checks that a
 * location fix turns into a forecast, a place title and an air-quality reading. LondonGeocoder
 * replaces the platform geocoder for the whole class, the stub backend is started once through
 * HomeMsgActivityTest, and each test resets the device first. The test then feeds GPS fixes
 * through the shadow LocationManager until the days list gets an adapter, and reads the rendered
 * views.
 */
package com.selvevik.sms.messages.text.messaging.chat.weather.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ExtraFeatureBinding;
import com.selvevik.sms.messages.text.messaging.chat.fragments.ExtraFeatureFragmentTest;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivityTest;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

/** J42: the weather card on home's extra panel opens the forecast and air quality for the device's location. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WeatherDetailsActivityTest.LondonGeocoder.class)
public class WeatherDetailsActivityTest {
    /** The device's geocoder: every fix lies in London. */
    @Implements(Geocoder.class)
    public static class LondonGeocoder {
        /**
         * Shadows only the listener-based overload: coordinates and the max count are ignored, and
         * one address is reported at once, on the calling thread.
         */
        @Implementation
        protected void getFromLocation(double latitude, double longitude, int max, Geocoder.GeocodeListener listener) {
            Address place = new Address(Locale.UK);
            place.setLocality("London");
            // The title below joins locality and country name as "London, United Kingdom".
            place.setCountryName("United Kingdom");
            listener.onGeocode(Collections.singletonList(place));
        }
    }

    @BeforeClass
    public static void serveBackend() throws Exception {
        // Uses HomeMsgActivityTest's stub backend and its teardown, so both classes serve the same
        // data.
        HomeMsgActivityTest.serveBackendOnThisMachine();
    }

    @AfterClass
    public static void stopBackend() {
        HomeMsgActivityTest.stopBackend();
    }

    @Before
    public void prepareDevice() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
    }

    @Test
    public void weatherCardOpensTheForecastForTheDevicesLocation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Location access is granted before the panel is shown, as the details screen takes fixes
        // from LocationManager.
        ExtraFeatureFragmentTest.locationAllowed();
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);

        ExtraFeatureBinding panel = ExtraFeatureFragmentTest.showExtraPanel();
        // The intent the tap starts is read from home's shadow instead of being launched, and the
        // details activity is built from it.
        StartFlowTest.tapShown(panel.weatherInfo.header);
        HomeMsgActivity home = (HomeMsgActivity) panel.getFragment().getActivity();
        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(WeatherDetailsActivity.class.getName(), details.getComponent().getClassName());
        WeatherDetailsActivity activity = Robolectric.buildActivity(WeatherDetailsActivity.class, details).setup().get();
        // Lets posted start-up work run once before any fix is sent.
        ShadowLooper.idleMainLooper();

        // The coordinates lie in central London, though the shadow geocoder ignores them; the fix
        // carries the current time.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(51.51);
        here.setLongitude(-0.13);
        here.setTime(System.currentTimeMillis());
        RecyclerView days = null;
        // Up to 200 rounds, each sending one fix, advancing the looper a second and sleeping 50 ms
        // of real time for network work; the loop stops once the days list has an adapter.
        for (int i = 0; i < 200; i++) {
            // The screen listens for fixes only once its background start is done: a fix a second, as a GPS gives.
            shadowOf(locations).simulateLocation(here);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            days = activity.findViewById(R.id.weatherDaysRecycler);
            if (days.getAdapter() != null) {
                break;
            }
            Thread.sleep(50);
        }
        // At least three forecast days must be listed and the scroll view visible.
        assertTrue("no forecast days shown", days.getAdapter() != null && days.getAdapter().getItemCount() >= 3);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.weatherScrollView).getVisibility());
        assertEquals("London, United Kingdom", ((TextView) activity.findViewById(R.id.weatherTitleText)).getText().toString());
        // London's air: US EPA index 2, shown as AQI 100 in the moderate band.
        assertEquals("100", ((TextView) activity.findViewById(R.id.weatherAqiValueText)).getText().toString());
        // The level label must be the moderate band's string, matching the value 100.
        assertEquals(app.getString(R.string.weather_moderate),
                ((TextView) activity.findViewById(R.id.weatherAqiLevelText)).getText().toString());
    }
}
