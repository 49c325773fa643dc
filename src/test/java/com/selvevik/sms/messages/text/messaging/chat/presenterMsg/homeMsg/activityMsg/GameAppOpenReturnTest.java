package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.selrabex.common.utilities.ads.model.AdDataModel;
import com.selrabex.common.utilities.ads.model.AdsCachedModel;
import com.selrabex.systemlauncher.databases.entity.HomeScreenGridItem;
import com.selvevik.sms.messages.text.messaging.chat.fullscreen.AdCacheManager;
import com.selvevik.sms.messages.text.messaging.chat.helpers.HomeGridKeys;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * J37 app-open: the game tile on home takes the user out of the app (the game's page) and asks for the app-open
 * ad that waits for the way back; home's return shows it. The ad SDK stand-in has no fill: the ad is asked for
 * once, the failed slot is dropped and not asked for again, and a return with nothing loaded shows nothing. The
 * fill the stand-in never gives is put in the cache by the test, as the SDK's load would.
 */
@RunWith(RobolectricTestRunner.class)
public class GameAppOpenReturnTest {
    @BeforeClass
    public static void config() throws Exception {
        Properties config = new Properties();
        config.setProperty("adid_controller", "{\"mainIds\":{\"playZen\":{\"appOpen\":{\"adid\":\"main-open\",\"volume\":1}}}}");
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
    public void theGameTileAsksForTheAppOpenAdAndTheWayBackShowsIt() throws Exception {
        HomeMsgActivityTest.afterSplash();
        ActivityController<HomeMsgActivity> controller = Robolectric.buildActivity(HomeMsgActivity.class, HomeMsgActivityTest.afterSplash()).setup();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        HomeMsgActivity home = controller.get();
        HomeScreenGridItem game = new HomeScreenGridItem();
        game.setPackageName(HomeGridKeys.getGamePackageName(home));
        game.setActivityName("https://game.example/play");

        // Out to the game: the ad is asked for; no fill comes.
        home.openGridItem(game);
        List<AdsCachedModel> cache = AdCacheManager.getAdsCache().get("app_open");
        assertEquals("playZen", cache.get(0).getKeyFrom());
        ArrayList<AdDataModel> slots = cache.get(0).getCachedAdList();
        assertTrue("no app-open request", slots.size() == 1 && slots.get(0).isAdLoading());
        controller.pause().stop();
        waitRealTime(3000);
        assertTrue("the failed slot was asked for again", slots.isEmpty());

        // Back with nothing loaded: nothing is shown or asked for.
        controller.restart().resume();
        waitRealTime(1500);
        assertTrue(slots.isEmpty());

        // Out again; this time an ad loads while the user plays.
        home.openGridItem(game);
        controller.pause().stop();
        waitRealTime(1500);
        LoadedAppOpenAd ad = new LoadedAppOpenAd();
        AdDataModel loaded = new AdDataModel();
        loaded.setMAppOpenAd(ad);
        loaded.setLoadedTime(System.currentTimeMillis());
        slots.add(loaded);

        controller.restart().resume();
        ShadowLooper.idleMainLooper();
        assertEquals("the way back showed no app-open ad", 1, ad.shownOn.size());
        assertSame(home, ad.shownOn.get(0));
        assertFalse("a closed ad stays in the cache", slots.contains(loaded));
    }

    @Test
    public void anExpiredAdIsNotShownAndFreesItsSlotForTheNextTrip() throws Exception {
        ActivityController<HomeMsgActivity> controller = Robolectric.buildActivity(HomeMsgActivity.class, HomeMsgActivityTest.afterSplash()).setup();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        HomeMsgActivity home = controller.get();
        HomeScreenGridItem game = new HomeScreenGridItem();
        game.setPackageName(HomeGridKeys.getGamePackageName(home));
        game.setActivityName("https://game.example/play");
        home.openGridItem(game);
        controller.pause().stop();
        waitRealTime(3000);
        ArrayList<AdDataModel> slots = AdCacheManager.getAdsCache().get("app_open").get(0).getCachedAdList();
        // An ad loaded five hours ago, past the default expiry of four.
        LoadedAppOpenAd ad = new LoadedAppOpenAd();
        AdDataModel expired = new AdDataModel();
        expired.setMAppOpenAd(ad);
        expired.setLoadedTime(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(5));
        slots.add(expired);

        controller.restart().resume();
        ShadowLooper.idleMainLooper();
        assertTrue("an expired ad was shown", ad.shownOn.isEmpty());
        home.openGridItem(game);
        assertTrue("the expired ad kept its slot, so no fresh ad was asked for",
                slots.size() == 1 && slots.get(0) != expired && slots.get(0).isAdLoading());
    }

    private static void waitRealTime(long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 100) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /** An app-open ad as the SDK hands a loaded one: shown, the user closes it. */
    private static final class LoadedAppOpenAd extends AppOpenAd {
        final List<Activity> shownOn = new ArrayList<>();
        private FullScreenContentCallback callback;

        @Override
        public String getAdUnitId() {
            return "main-open";
        }

        @Override
        public ResponseInfo getResponseInfo() {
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
        public void show(Activity activity) {
            shownOn.add(activity);
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
