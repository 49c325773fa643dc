package com.selvevik.sms.messages.text.messaging.chat.fragments;

import static org.junit.Assert.assertEquals;

import android.location.Address;
import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.binding2.ExtraFeatureBinding;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivityTest;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J42: the rules behind the weather card on home's extra panel. */
@RunWith(RobolectricTestRunner.class)
public class WeatherCardRulesTest {
    @Before
    public void prepareDevice() throws Exception {
        HomeMsgActivityTest.serveBackendOnThisMachine();
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
        ExtraFeatureFragmentTest.online(true);
    }

    @After
    public void stopBackend() {
        HomeMsgActivityTest.stopBackend();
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
}
