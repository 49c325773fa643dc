package com.selvevik.sms.messages.text.messaging.chat.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.location.Address;
import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.binding2.ExtraFeatureBinding;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivityTest;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;
import com.selvevik.sms.messages.text.messaging.chat.weather.WeatherStore;
import com.selvevik.sms.messages.text.messaging.chat.weather.activity.WeatherDetailsActivityTest;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J42: the rules behind the weather card on home's extra panel. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WeatherDetailsActivityTest.LondonGeocoder.class)
public class WeatherCardRulesTest {
    @BeforeClass
    public static void serveBackend() throws Exception {
        HomeMsgActivityTest.serveBackendOnThisMachine();
    }

    @AfterClass
    public static void stopBackend() {
        HomeMsgActivityTest.stopBackend();
    }

    @Before
    public void prepareDevice() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
        ExtraFeatureFragmentTest.online(true);
        ExtraFeatureFragmentTest.clearWeatherCache();
    }

    /** Without the location permission the card offers the opt-in footer instead of the weather. */
    @Test
    public void withoutLocationPermissionTheCardOffersTheOptIn() throws Exception {
        ExtraFeatureBinding panel = ExtraFeatureFragmentTest.showExtraPanel();

        assertEquals(View.VISIBLE, panel.weatherInfo.footer.getVisibility());
        assertEquals(View.GONE, panel.weatherInfo.header.getVisibility());
    }

    /** The weather is asked for the most specific place name (lowercased); the card names at most two parts. */
    @Test
    public void thePlaceNamesFollowTheAddressParts() throws Exception {
        ExtraFeatureFragment card = ExtraFeatureFragmentTest.showExtraPanel().getFragment();
        Address soho = new Address(Locale.UK);
        soho.setSubLocality("Soho");
        soho.setLocality("London");
        soho.setAdminArea("England");
        soho.setCountryName("United Kingdom");
        Address county = new Address(Locale.UK);
        county.setAdminArea("Kent");
        county.setCountryName("United Kingdom");

        assertEquals("london", card.getLocalityName(soho));
        assertEquals("Soho, London", card.formatAddress(soho));
        assertEquals("kent", card.getLocalityName(county));
        assertEquals("Kent, United Kingdom", card.formatAddress(county));
    }

    /**
     * A forecast stored more than 3 hours ago is not shown: the card asks for the location again and
     * fetches and stores a new forecast for it.
     */
    @Test
    public void anExpiredForecastIsFetchedAgain() throws Exception {
        ExtraFeatureFragmentTest.locationAllowed();
        ExtraFeatureFragmentTest.showExtraPanel();
        ExtraFeatureFragmentTest.fixInLondon();
        assertTrue(ExtraFeatureFragmentTest.storedExpiry(0) > 0);
        // What the store holds 3 hours later: the expiry has passed.
        ExtraFeatureFragmentTest.editWeatherCache(prefs -> {
            prefs.set(WeatherStore.getWeatherExpiry(), System.currentTimeMillis() - 1);
            prefs.set(WeatherStore.getLocalArea(), "Stale Place");
        });

        ExtraFeatureBinding panel = ExtraFeatureFragmentTest.showExtraPanel();
        ExtraFeatureFragmentTest.fixInLondon();

        assertEquals("London, United Kingdom", ExtraFeatureFragmentTest.cardPlace(panel));
        long expiry = ExtraFeatureFragmentTest.storedExpiry(System.currentTimeMillis());
        assertTrue("kept until " + expiry, expiry > System.currentTimeMillis() + TimeUnit.HOURS.toMillis(2));
    }
}
