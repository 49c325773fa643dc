/*
 * Checks how SplashMsgActivity runs the consent step: whether it marks "isGdprProcessCompleted" in
 * AppPreferences, and what consent status UserMessagingPlatform ends with. It also checks whether
 * the splash goes on to a next screen. Each test starts the app with another package as the
 * default SMS app. online() switches the network on, and splash() builds the splash and runs its
 * queued main-looper work. One test follows a German network country through to the MBridge SDK's
 * consentStatus field, which it reads and writes by reflection. Another runs the splash twice on
 * one device, first with a US country setting and then with a German one.
 */
package com.selvevik.sms.messages.text.messaging.chat.consent2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.splashMsg.SplashMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** J7: the splash gathers consent through the consent SDK (a stand-in) before ads may load. */
@RunWith(RobolectricTestRunner.class)
public class ConsentManagerTest {
    /**
     * The Application that Robolectric creates for the current test, set again in each setup.
     */
    private Application app;

    @Before
    public void prepareDevice() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
        app = RuntimeEnvironment.getApplication();
    }

    private void online() {
        StartFlowTest.goOnline();
    }

    private SplashMsgActivity splash() {
        SplashMsgActivity splash = Robolectric.buildActivity(SplashMsgActivity.class).setup().get();
        // Runs main-looper tasks due within 10 seconds of simulated time, so delayed consent and
        // navigation steps have finished before the caller asserts.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        return splash;
    }

    /**
     * The consent status that the UMP SDK reports for this application.
     */
    private static int consentStatus(Application app) {
        return UserMessagingPlatform.getConsentInformation(app).getConsentStatus();
    }

    @Test
    public void onlineSplashGathersConsentOnceAndGoesOn() {
        online();
        SplashMsgActivity splash = splash();
        AppPreferences prefs = splash.getAppPrefs();
        // Online, the splash records that the consent step is done, and the consent manager then
        // allows ad requests.
        assertTrue(prefs.getBoolean3("isGdprProcessCompleted"));
        assertTrue(ConsentManager.getInstance().canRequestAds());
        assertNotNull("the splash stopped at consent", shadowOf(splash).getNextStartedActivity());
    }

    /**
     * J7: on a phone in an EEA network country, the splash runs the consent flow, starts the ad SDK once
     * consent is settled, and PrivacyConsentInitializer then gives the ad networks the user's consent.
     */
    @Test
    public void anEeaUsersConsentReachesTheAdNetworksAfterTheAdSdkStarts() throws Exception {
        online();
        // A German network country puts the phone in the EEA case.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso("de");
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setIsLowRamDevice(true);
        // The SDK singleton's private consentStatus field is opened by reflection and set to -1,
        // so a later 1 must have been written after this point.
        Field mbridgeConsent = MBridgeSDKFactory.getMBridgeSDK().getClass().getDeclaredField("consentStatus");
        mbridgeConsent.setAccessible(true);
        mbridgeConsent.set(MBridgeSDKFactory.getMBridgeSDK(), -1);

        SplashMsgActivity splash = splash();
        // The splash stores the network country under localizationCountryName.
        assertEquals("de", splash.getAppPrefs().getStringOrEmpty("localizationCountryName"));
        // Even in the EEA case, the consent information here ends with NOT_REQUIRED.
        assertEquals(ConsentInformation.ConsentStatus.NOT_REQUIRED, consentStatus(app));
        // The consent hand-off can finish after the splash returns, so the field is polled up to
        // 100 times, 20 ms apart (about 2 s), with the main looper idled each time, until it reads
        // 1.
        for (int i = 0; i < 100 && (int) mbridgeConsent.get(MBridgeSDKFactory.getMBridgeSDK()) != 1; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("the networks got no consent", 1, mbridgeConsent.get(MBridgeSDKFactory.getMBridgeSDK()));
    }

    @Test
    public void offlineSplashDoesNotMarkConsentDone() {
        // There is no online() call here: offline, the splash leaves the flag false yet still
        // starts a next screen.
        SplashMsgActivity splash = splash();
        assertFalse(splash.getAppPrefs().getBoolean3("isGdprProcessCompleted"));
        assertNotNull("the splash stopped at consent", shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void onlyUsersInTheConsentCountriesAreAsked() {
        online();
        AppPreferences prefs = new AppPreferences(app);
        // reset() clears consent state left by earlier splashes, so the status starts at UNKNOWN.
        UserMessagingPlatform.getConsentInformation(app).reset();
        // A country outside the consent countries is set before the splash runs.
        prefs.putString2("localizationCountryName", "us");
        splash();
        assertTrue(prefs.getBoolean3("isGdprProcessCompleted"));
        // The flag is set, but the status left at UNKNOWN shows that no consent request was made
        // for this country.
        assertEquals(ConsentInformation.ConsentStatus.UNKNOWN, consentStatus(app));

        // Clearing the flag lets the next splash run the consent step again, now for a consent
        // country, which moves the status to NOT_REQUIRED.
        prefs.putBoolean3("isGdprProcessCompleted", false);
        prefs.putString2("localizationCountryName", "de");
        splash();
        assertEquals(ConsentInformation.ConsentStatus.NOT_REQUIRED, consentStatus(app));
    }
}
