/*
 * Tests the rewarded unlock flow in two ways. The first drives a rewarded ad wrapper with no ad
 * held and checks that the click URL opens at once and again after the load fails, with no ad left
 * in the wrapper. The second puts hand-built rewarded ads in the shared ad cache under "reward",
 * shows them through the ad module controller and records which listener events fire. watchedAd
 * builds those ads, and assertOpens checks each started activity against the click URL.
 */
package com.selvevik.sms.messages.text.messaging.chat.ads5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.selrabex.common.utilities.ads.AdModuleController;
import com.selrabex.common.utilities.ads.model.AdDataModel;
import com.selrabex.common.utilities.ads.model.AdsCachedModel;
import com.selvevik.sms.messages.text.messaging.chat.adinit.FullScreenAdListener;
import com.selvevik.sms.messages.text.messaging.chat.ads4.ActionInvoker;
import com.selvevik.sms.messages.text.messaging.chat.fullscreen.AdCacheManager;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.DispatchingFunction;
import com.selvevik.sms.messages.text.messaging.chat.functions.ArgFunction;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.splashMsg.SplashMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * J37 rewarded unlock: with no rewarded ad held, the unlock opens its click URL at once, and the no-fill
 * that the load then gets opens it through the failure callback; no ad is kept. The app itself has no
 * caller (only the push SDK's button, which stays out), so the test hands over the arguments that
 * button does.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardedUnlockTest {
    /**
     * The URL that every opened intent must carry; assertOpens compares against it.
     */
    private static final String CLICK_URL = "https://example.org/unlock";

    @Before
    public void prepareDevice() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
    }

    @Test
    public void anUnlockWithoutAnAdFallsBackToItsUrl() {
        Activity activity = Robolectric.buildActivity(SplashMsgActivity.class).setup().get();
        ShadowActivity screen = Shadows.shadowOf(activity);
        // Pulls and discards every activity the splash screen started, so the next started
        // activity can only come from the unlock.
        while (screen.getNextStartedActivity() != null) {
            // the splash's own starts
        }
        RewardedAdWrapper unlock = new RewardedAdWrapper();
        unlock.loadAndShowAd(activity, "reward-unit", CLICK_URL, new DispatchingFunction(18, activity, CLICK_URL),
                new ActionInvoker(1), new ArgFunction(29), new ActionInvoker(2));
        assertOpens(screen.getNextStartedActivity());

        // Two seconds of looper time let the load end in a failure, whose callback opens the URL a
        // second time; the wrapper's field must then be null.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertOpens(screen.getNextStartedActivity());
        assertNull("a no-fill left an ad in the unlock", unlock.wrapped);
    }

    @Test
    public void aRewardedAdReportsItsOwnRewardAndItsDismissal() {
        Activity activity = Robolectric.buildActivity(SplashMsgActivity.class).setup().get();
        // Collects listener events in the order they fire, so a single string comparison checks
        // both which events fired and their order.
        StringBuilder heard = new StringBuilder();
        FullScreenAdListener listener = new FullScreenAdListener() {
            @Override
            public void onUserEarnedReward() {
                heard.append("reward ");
            }

            @Override
            public void onAdDismissed() {
                heard.append("dismissed ");
            }
        };
        ArrayList<AdDataModel> held = new ArrayList<>();
        // Adds an entry for the "unlock" key under "reward" that holds the list the test then adds
        // ads to.
        AdCacheManager.getAdsCache().computeIfAbsent("reward", key -> new ArrayList<>())
                .add(new AdsCachedModel(1, "unlock", held));
        held.add(watchedAd(true));
        AdModuleController.Companion.with().showRewardAd(activity, "test", "unlock", "reward-unit", true, false, false, listener);
        // The fully watched ad fires reward before dismissal, matching the order in its show
        // method.
        assertEquals("reward dismissed ", heard.toString());

        held.add(watchedAd(false));
        AdModuleController.Companion.with().showRewardAd(activity, "test", "unlock", "reward-unit", true, false, false, listener);
        // The second ad is closed early, so only "dismissed" may be appended; a second "reward"
        // here would mean the first ad's reward carried over.
        assertEquals("an ad closed early earned the last ad's reward", "reward dismissed dismissed ", heard.toString());
    }

    /** A held rewarded ad that the user closes, after watching it to the end where toTheEnd. */
    private static AdDataModel watchedAd(boolean toTheEnd) {
        AdDataModel slot = new AdDataModel();
        slot.setLoadedTime(System.currentTimeMillis());
        slot.setMRewardedAd(new RewardedAd() {
            // Set through setFullScreenContentCallback; show calls it directly, so it must be set
            // before show or show throws NullPointerException.
            private FullScreenContentCallback callback;

            @Override
            public String getAdUnitId() {
                return "reward-unit";
            }

            @Override
            public ResponseInfo getResponseInfo() {
                return null;
            }

            @Override
            public RewardItem getRewardItem() {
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
            public void show(Activity activity, OnUserEarnedRewardListener listener) {
                // Runs the callbacks synchronously in the order shown, then the optional reward
                // with a null item, then dismissed, so the listener hears them all during the
                // showRewardAd call.
                callback.onAdShowedFullScreenContent();
                if (toTheEnd) {
                    listener.onUserEarnedReward(null);
                }
                callback.onAdDismissedFullScreenContent();
            }
        });
        return slot;
    }

    private static void assertOpens(Intent intent) {
        // A null intent, meaning nothing was started, fails here with a NullPointerException
        // rather than an assertion message.
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(CLICK_URL, intent.getDataString());
    }
}
