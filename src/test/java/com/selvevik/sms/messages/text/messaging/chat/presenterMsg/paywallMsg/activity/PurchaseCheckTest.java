/*
 * Robolectric tests of how the purchases found in the stubbed store set the app's ad-free flag,
 * and through it whether the launcher leaves at once or waits for its ads, plus how the paywall
 * behaves when the store offers no plan. Each test starts on an online device whose default SMS
 * app is another package. PlayStoreOwned is cleared after each test. The flag is read through a
 * new AppDisplaySettings each time, so each read sees what the purchase check last stored. The
 * tests poll the main looper with short real sleeps because the check can complete asynchronously.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.paywallMsg.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PlayStoreOwned;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.selrabex.common.utilities.ads.model.AdDataModel;
import com.selrabex.common.utilities.ads.model.AdsCachedModel;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings;
import com.selvevik.sms.messages.text.messaging.chat.fullscreen.AdCacheManager;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.splashMsg.SplashMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** J40: the purchase check at a screen's start decides who is ad-free; unpaid users stay behind the paywall. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseCheckTest {
    /**
     * Application used to build settings objects and intents; set before each test in
     * onlineDevice.
     */
    private Application app;

    @Before
    public void onlineDevice() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
        // The application is read only after the device has been prepared, then the network is
        // marked online.
        app = RuntimeEnvironment.getApplication();
        StartFlowTest.goOnline();
    }

    /**
     * Runs after every test, even a failed one, so a product owned in one test is never seen by
     * the next.
     */
    @After
    public void unpaidAgain() {
        PlayStoreOwned.clear();
    }

    /** Runs the launcher once (its start checks the purchases) and tells whether it left within a second. */
    private boolean splashLeftAtOnce() {
        // setup() takes the activity through create, start and resume before the looper is
        // advanced.
        SplashMsgActivity splash = Robolectric.buildActivity(SplashMsgActivity.class).setup().get();
        // Ten steps of 100 ms advance the main looper's clock by one simulated second, running
        // posted and delayed work due in that span.
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        // Only the first recorded launch is read; null means the splash started nothing within the
        // simulated second.
        return shadowOf(splash).getNextStartedActivity() != null;
    }

    @Test
    public void anOwnedPurchaseMakesTheAppAdFreeAndTheSplashLeavesAtOnce() throws Exception {
        // The yearly subscription is owned before any screen starts, so the first check can find
        // it.
        PlayStoreOwned.own(BillingClient.ProductType.SUBS, "premium_yearly");
        // This first launch only sets off the check; its result is ignored because the flag may
        // not be stored yet.
        splashLeftAtOnce();
        // Polls at most 50 times, about 5 simulated seconds and 1 real second of sleeps, until the
        // flag turns on; the real sleep gives asynchronous work time to post back.
        for (int i = 0; i < 50 && !new AppDisplaySettings(app).isAdsFree(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue("the owned purchase was not found", new AppDisplaySettings(app).isAdsFree());
        // The second launch reads the stored flag from its start, so it must now leave within the
        // second.
        assertTrue("an ad-free user waited for the splash ads", splashLeftAtOnce());
    }

    @Test
    public void withNothingOwnedTheUserStaysUnpaidAndTheSplashWaitsForItsAds() throws Exception {
        // Starts from a stale paid flag, so the test shows that the check clears it rather than
        // that it was never set.
        new AppDisplaySettings(app).setAdsFree(true);
        splashLeftAtOnce();
        // Same bounded polling as above, waiting this time for the flag to turn off.
        for (int i = 0; i < 50 && new AppDisplaySettings(app).isAdsFree(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertFalse("an ad-free flag outlived a store with no purchase", new AppDisplaySettings(app).isAdsFree());
        // With the flag off, the splash waits for its ads and starts nothing within the simulated
        // second.
        assertFalse(splashLeftAtOnce());
    }

    /**
     * An empty store leaves the paywall on its no-plan card; its try-for-free button buys nothing, the user
     * stays unpaid, and closing the paywall still shows the splash interstitial before going on.
     */
    @Test
    public void anEmptyStoreLeavesThePaywallShowingNoPlanAndTheUserUnpaidWithAds() {
        // The extra marks the paywall as opened from the splash; the last assertions show that it
        // then goes on to home after closing.
        PaywallMsgActivity paywall = Robolectric.buildActivity(PaywallMsgActivity.class,
                new Intent(app, PaywallMsgActivity.class)
                        .putExtra(app.getString(R.string.intent_key_for_paywall_screen_From_Splash), true)).setup().get();
        // Five simulated seconds let the empty store answer and the paywall settle on its error
        // state.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);

        // The card with id cvNoInternet and the billing error toast are the two visible signs that
        // no plan was loaded.
        assertEquals(View.VISIBLE, paywall.requireViewById(R.id.cvNoInternet).getVisibility());
        assertEquals(paywall.getString(R.string.billing_error), ShadowToast.getTextOfLatestToast());
        assertFalse(paywall.hasPlans());
        assertEquals(View.VISIBLE, paywall.requireViewById(R.id.clTryFree).getVisibility());
        paywall.requireViewById(R.id.clTryFree).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The tap must neither finish the paywall nor set the flag; the checks below cover both.
        assertFalse("the paywall let an unpaid user through", paywall.isFinishing());
        Intent started = shadowOf(paywall).getNextStartedActivity();
        // Anything started must belong to another package; a start of one of this app's own
        // screens would mean the unpaid user got through.
        assertTrue(started == null || !started.getComponent().getPackageName().equals(app.getPackageName()));
        assertFalse(new AppDisplaySettings(app).isAdsFree());

        // Collects each activity the fake interstitial is shown on, so the test can check that it
        // ran exactly once and on the paywall.
        List<Activity> shownOn = new ArrayList<>();
        ArrayList<AdDataModel> slots = new ArrayList<>();
        slots.add(new AdDataModel());
        // A fake interstitial whose show() fires the shown and dismissed callbacks at once, so the
        // paywall's after-ad path runs with no real ad.
        slots.get(0).setMAdInterstitialAd(new InterstitialAd() {
            private FullScreenContentCallback callback;
            @Override public String getAdUnitId() { return "spl-int"; }
            @Override public ResponseInfo getResponseInfo() { return null; }
            @Override public FullScreenContentCallback getFullScreenContentCallback() { return callback; }
            @Override public void setFullScreenContentCallback(FullScreenContentCallback c) { callback = c; }
            @Override public void setOnPaidEventListener(OnPaidEventListener listener) { }
            @Override public void setImmersiveMode(boolean immersive) { }
            @Override public void show(Activity activity) {
                shownOn.add(activity);
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        });
        // The slot gets status 1 and a load time of now before it is cached.
        slots.get(0).setAdStatus(1);
        slots.get(0).setLoadedTime(System.currentTimeMillis());
        // The single slot goes under the "interstitial" key in a one-entry list of cached models;
        // new ArrayList gives a mutable list rather than the immutable List.of.
        AdCacheManager.getAdsCache().put("interstitial", new ArrayList<>(List.of(new AdsCachedModel(1, "spl", slots))));
        // The close is tapped only after the ad is cached, so the close path can find it.
        paywall.requireViewById(R.id.ivSubClose).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Exactly one show, on the paywall itself.
        assertEquals("the unpaid user saw no interstitial", List.of(paywall), shownOn);
        Intent next = shadowOf(paywall).getNextStartedActivity();
        assertNotNull("the paywall did not go on after the ad", next);
        // After the dismissed callback, the paywall goes on to home.
        assertEquals(HomeMsgActivity.class.getName(), next.getComponent().getClassName());
    }
}
