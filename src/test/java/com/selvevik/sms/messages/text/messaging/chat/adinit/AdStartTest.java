/*
 * Checks whether the splash starts the ad SDK. After ten seconds of looper time, it reads
 * AdAwareApplication's private AtomicBoolean isMobileAdsInitializeCalled through reflection. Setup
 * marks the device low on RAM through the ActivityManager shadow and goes online. The second test
 * first owns the remove_ads in-app product through PlayStoreOwned and opens another screen so the
 * purchases are checked. It waits until AppDisplaySettings reports ad-free, then expects the flag
 * to stay false.
 */
package com.selvevik.sms.messages.text.messaging.chat.adinit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PlayStoreOwned;
import com.selvevik.sms.messages.text.messaging.chat.MessagesApplicationMsg;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.localeMsg.activityMsg.AppLanguageMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.splashMsg.SplashMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** J36: on a low-RAM phone the splash starts the ad SDK once consent is settled. */
@RunWith(RobolectricTestRunner.class)
public class AdStartTest {
    private MessagesApplicationMsg app;

    @Before
    public void prepareDevice() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
        app = (MessagesApplicationMsg) RuntimeEnvironment.getApplication();
        // The low-RAM flag is set before any activity is built, so the splash sees it on its first
        // run.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setIsLowRamDevice(true);
        StartFlowTest.goOnline();
    }

    @Test
    public void splashStartsTheAdSdkOnceConsentIsSettled() throws Exception {
        Robolectric.buildActivity(SplashMsgActivity.class).setup();
        // Ten seconds of looper time lets the consent and start steps posted by the splash run
        // before the flag is read.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);

        // getDeclaredField looks only at the class that declares the field. That is why the lookup
        // goes through AdAwareApplication and not the application's own class.
        Field called = AdAwareApplication.class.getDeclaredField("isMobileAdsInitializeCalled");
        called.setAccessible(true);
        assertTrue("the splash did not start the ad SDK", ((AtomicBoolean) called.get(app)).get());
    }

    @After
    public void unpaidAgain() {
        // The owned-purchase map is static in BillingClient. Clearing it keeps the purchase from
        // making later tests in the run ad-free.
        PlayStoreOwned.clear();
    }

    /** A paid user (the purchase given by test code) gets no ads: the splash does not start the ad SDK. */
    @Test
    public void anAdFreeUsersSplashDoesNotStartTheAdSdk() throws Exception {
        PlayStoreOwned.own(BillingClient.ProductType.INAPP, "remove_ads");
        // Any screen's start checks the purchases.
        Robolectric.buildActivity(AppLanguageMsgActivity.class).setup();
        // Polls up to 50 rounds of 100 ms looper time plus a 20 ms sleep until the purchase check
        // has stored the ad-free state.
        for (int i = 0; i < 50 && !new AppDisplaySettings(app).isAdsFree(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue(new AppDisplaySettings(app).isAdsFree());

        // The splash is built only after ad-free is confirmed, so its run is the one that must
        // leave the flag false.
        Robolectric.buildActivity(SplashMsgActivity.class).setup();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        Field called = AdAwareApplication.class.getDeclaredField("isMobileAdsInitializeCalled");
        called.setAccessible(true);
        assertFalse("the ad SDK started for an ad-free user", ((AtomicBoolean) called.get(app)).get());
    }
}
