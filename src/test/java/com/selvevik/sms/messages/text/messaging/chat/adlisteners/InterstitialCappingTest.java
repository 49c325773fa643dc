/*
 * Checks the capping interstitial on the widget guide screen's back press. The first leave shows a
 * loaded ad and finishes once it closes. A leave inside the capping window shows nothing and
 * leaves the cache untouched. A leave after the window drops a two-hour-old ad unshown. Remote
 * config turns the interstitial on for the widget and sets a 4000 ms capping time. The test fills
 * the interstitial cache itself with one fresh and one stale slot under the capp key, and
 * LoadedInterstitial records where it is shown.
 */
package com.selvevik.sms.messages.text.messaging.chat.adlisteners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.selrabex.common.utilities.ads.model.AdDataModel;
import com.selrabex.common.utilities.ads.model.AdsCachedModel;
import com.selvevik.sms.messages.text.messaging.chat.fullscreen.AdCacheManager;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.widgetMsg.WidgetMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.splashMsg.SplashMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * J37 interstitial rules, on a screen that leaves through the capping interstitial (the widget guide's back):
 * a loaded ad is shown and the screen goes on when it is closed; within the capping window that follows, the
 * next leave shows none and does not look at the cache; after the window, an ad older than its expiry is
 * dropped unshown and the screen goes on. The SDK stand-in has no fill, so the test puts the loaded ads in the
 * cache as the SDK's loads would.
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialCappingTest {
    /**
     * The same value is fed to capp_ad_time_counter. The test later sleeps this long plus 500 ms
     * in real time, because the load times it sets come from System.currentTimeMillis.
     */
    private static final long CAPPING_MILLIS = 4000;

    @BeforeClass
    public static void config() throws Exception {
        Properties config = new Properties();
        config.setProperty("ad_type_controller", "{\"widget\":{\"interstitial\":true}}");
        config.setProperty("adid_controller", "{\"mainIds\":{\"capp\":{\"int\":{\"adid\":\"main-int\",\"volume\":2}}}}");
        config.setProperty("capp_ad_time_counter", String.valueOf(CAPPING_MILLIS));
        StartFlowTest.useRemoteConfig(config);
    }

    @AfterClass
    public static void clear() {
        System.clearProperty("firebase.remoteconfig.file");
    }

    @Before
    public void prepareDevice() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
    }

    @Test
    public void anInterstitialKeepsItsCappingWindowAndExpiry() throws Exception {
        // The splash runs with ten seconds of looper time before the cache is filled, so the app's
        // start work is finished before the test's entries go in.
        Robolectric.buildActivity(SplashMsgActivity.class).setup();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        LoadedInterstitial fresh = new LoadedInterstitial();
        LoadedInterstitial stale = new LoadedInterstitial();
        ArrayList<AdDataModel> slots = new ArrayList<>();
        // The fresh slot comes first, so the first leave is expected to show it. The stale slot is
        // dated two hours back, so it counts as older than the expiry.
        slots.add(loaded(fresh, System.currentTimeMillis()));
        slots.add(loaded(stale, System.currentTimeMillis() - TimeUnit.HOURS.toMillis(2)));
        List<AdsCachedModel> interstitials = new ArrayList<>();
        interstitials.add(new AdsCachedModel(2, "capp", slots));
        // The test's list replaces whatever the interstitial key held before.
        AdCacheManager.getAdsCache().put("interstitial", interstitials);

        WidgetMsgActivity first = leave();
        assertEquals("the loaded interstitial was not shown", 1, fresh.shownOn.size());
        assertSame(first, fresh.shownOn.get(0));
        assertTrue("the screen did not go on after the ad", first.isFinishing());

        WidgetMsgActivity second = leave();
        assertTrue(second.isFinishing());
        assertTrue("an ad was shown within the capping window", stale.shownOn.isEmpty());
        // The stale slot is still present after the capped leave. The third leave shows that a
        // cache check removes it, so its presence here proves the cache was not looked at.
        assertTrue("the capped leave looked at the cache", holds(slots, stale));

        // A real-time sleep, not looper time, moves past the window: 4000 ms plus 500 ms.
        Thread.sleep(CAPPING_MILLIS + 500);
        WidgetMsgActivity third = leave();
        assertTrue(third.isFinishing());
        assertTrue("an expired interstitial was shown", stale.shownOn.isEmpty());
        // The third leave must remove the stale slot without showing it, and still let the screen
        // finish.
        assertFalse("the expired interstitial stayed in the cache", holds(slots, stale));
    }

    /**
     * Each leave uses a new WidgetMsgActivity. The looper is idled after setup and again after the
     * back press, so the ad show and the finish both complete before the caller checks them.
     */
    private static WidgetMsgActivity leave() {
        WidgetMsgActivity screen = Robolectric.buildActivity(WidgetMsgActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        screen.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    /**
     * Matches by identity, so only this exact ad instance counts.
     */
    private static boolean holds(List<AdDataModel> slots, InterstitialAd ad) {
        return slots.stream().anyMatch(slot -> slot.getMAdInterstitialAd() == ad);
    }

    /**
     * Builds a cache slot holding the ad, with status 1 and the given load time. The load time is
     * the only way the test makes an ad stale.
     */
    private static AdDataModel loaded(InterstitialAd ad, long loadedTime) {
        AdDataModel slot = new AdDataModel();
        slot.setMAdInterstitialAd(ad);
        slot.setAdStatus(1);
        slot.setLoadedTime(loadedTime);
        return slot;
    }

    /** An interstitial as the SDK hands a loaded one: shown, the user closes it. */
    private static final class LoadedInterstitial extends InterstitialAd {
        /**
         * Package-private so the test can read which activities the ad was shown on.
         */
        final List<Activity> shownOn = new ArrayList<>();
        private FullScreenContentCallback callback;

        @Override
        public String getAdUnitId() {
            return "main-int";
        }

        @Override
        public ResponseInfo getResponseInfo() {
            // Returns no response info. Code that reads it has to cope with null.
            return null;
        }

        @Override
        public FullScreenContentCallback getFullScreenContentCallback() {
            return callback;
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void setOnPaidEventListener(OnPaidEventListener listener) {
        }

        @Override
        public void setImmersiveMode(boolean immersiveModeEnabled) {
        }

        @Override
        public void show(Activity activity) {
            shownOn.add(activity);
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
