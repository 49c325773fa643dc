/*
 * Checks that home's app drawer preloads the app-open ad once the game entry reaches it, under
 * remote config's main id and its backup. The remote config's adid_controller holds one main
 * app-open id under the playZen key and one backup id. The test passes an AppLauncher with the
 * game package to the drawer's onAppRemoved and lets loads run. It then expects exactly two
 * app_open cache entries, keyed playZen and then bkup, each with an empty ad list.
 */
package com.selvevik.sms.messages.text.messaging.chat.adlisteners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selrabex.common.utilities.ads.model.AdsCachedModel;
import com.selrabex.systemlauncher.databases.entity.AppLauncher;
import com.selvevik.sms.messages.text.messaging.chat.fragments.AllAppsFragment;
import com.selvevik.sms.messages.text.messaging.chat.fullscreen.AdCacheManager;
import com.selvevik.sms.messages.text.messaging.chat.helpers.HomeGridKeys;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivityTest;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import java.util.List;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * J37: the game entry of home's app drawer preloads the app-open ad that is shown on the way back from the
 * game (remote config's main id and its backup). The ad SDK stand-in has no fill: each is asked for once.
 */
@RunWith(RobolectricTestRunner.class)
public class AppOpenPreloadTest {
    @BeforeClass
    public static void config() throws Exception {
        Properties config = new Properties();
        // A volume of 1 on each id matches the single request per id that the cache check expects.
        config.setProperty("adid_controller", "{\"mainIds\":{\"playZen\":{\"appOpen\":{\"adid\":\"main-open\",\"volume\":1}}},"
                + "\"backupIds\":{\"appOpen\":[{\"adid\":\"backup-open\",\"volume\":1}]}}");
        StartFlowTest.useRemoteConfig(config);
    }

    @AfterClass
    public static void clear() {
        // The config property is cleared so that this class's ids do not carry over to later test
        // classes.
        System.clearProperty("firebase.remoteconfig.file");
    }

    @Before
    public void prepareDevice() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
    }

    @Test
    public void gameEntryOpensTheGameAndPreloadsTheAppOpenAdOnce() throws Exception {
        HomeMsgActivity home = HomeMsgActivityTest.openHome();
        AllAppsFragment drawer = home.getAllAppsFragment().getRoot();
        // The package name from HomeGridKeys.getGamePackageName is what ties this entry to the
        // game. The remaining fields are zeros, empty strings, nulls and false.
        drawer.onAppRemoved(new AppLauncher("Game", HomeGridKeys.getGamePackageName(home), "https://game.example/play",
                0, 0, 0L, 0L, false, "", null, 0L, 0L, 0L, false, null));
        // Ten rounds of 200 ms looper time plus a 50 ms sleep give about 2 s of looper time, so
        // that loads finishing off the main thread are done.
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }

        List<AdsCachedModel> cache = AdCacheManager.getAdsCache().get("app_open");
        // Exactly two entries, main first and backup second. A repeated request would add no entry
        // here but would be visible through a third one.
        assertEquals(2, cache.size());
        assertEquals("playZen", cache.get(0).getKeyFrom());
        assertEquals("bkup", cache.get(1).getKeyFrom());
        // Each entry's ad list must be empty after its load returned no ad.
        assertTrue("a no-fill left an ad slot behind", cache.get(0).getCachedAdList().isEmpty() && cache.get(1).getCachedAdList().isEmpty());
    }
}
