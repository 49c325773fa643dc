/*
 * Checks that opening the news topics screen preloads two interstitials, a capping one and its
 * backup from remote config, and does not ask again for one whose load failed. config writes the
 * remote config once for the class, prepareDevice sets up the device before each test, and clear
 * drops the config after the class. The test builds the screen, pumps the main looper, then reads
 * the shared ad cache and the log.
 */
package com.selvevik.sms.messages.text.messaging.chat.adlisteners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selrabex.common.utilities.ads.model.AdsCachedModel;
import com.selvevik.sms.messages.text.messaging.chat.fullscreen.AdCacheManager;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.topics.TopicActivity;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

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
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * J37: the news topics screen preloads the capping interstitial and its backup (remote config's ad ids). The
 * ad SDK stand-in has no fill: each is asked for once, and the failed slot is not asked for again and again.
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialPreloadTest {
    @BeforeClass
    public static void config() throws Exception {
        Properties config = new Properties();
        // Turns the interstitial on for the news_topic placement.
        config.setProperty("ad_type_controller", "{\"news_topic\":{\"interstitial\":true}}");
        // One capping interstitial id and one backup id, each with volume 1, so the cache should
        // get exactly one slot of each.
        config.setProperty("adid_controller", "{\"mainIds\":{\"capping\":{\"int\":{\"adid\":\"main-int\",\"volume\":1}}},"
                + "\"backupIds\":{\"int\":[{\"adid\":\"backup-int\",\"volume\":1}]}}");
        StartFlowTest.useRemoteConfig(config);
    }

    @AfterClass
    public static void clear() {
        // Runs once after all tests here; removing the file property keeps it from reaching test
        // classes run later in the same JVM.
        System.clearProperty("firebase.remoteconfig.file");
    }

    @Before
    public void prepareDevice() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
    }

    @Test
    public void topicsScreenPreloadsTheCappingInterstitialAndItsBackupOnce() throws Exception {
        // Lets work queued by the start flow settle for two seconds of looper time before the
        // screen exists.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Robolectric.buildActivity(TopicActivity.class).setup();
        // Ten rounds of 200 ms looper time plus 50 ms real sleep give about 2 s of looper time and
        // 0.5 s of wall time for background loads to post their results.
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }

        List<AdsCachedModel> cache = AdCacheManager.getAdsCache().get("interstitial");
        // Slot order is capping first, then backup; the two AdsFail log lines below mean one
        // failed request per id, so any retry would raise that count.
        assertEquals(2, cache.size());
        assertEquals("capp", cache.get(0).getKeyFrom());
        assertEquals("bkup", cache.get(1).getKeyFrom());
        assertTrue("a no-fill left an ad slot behind", cache.get(0).getCachedAdList().isEmpty() && cache.get(1).getCachedAdList().isEmpty());
        assertEquals("each interstitial is asked for once", 2, ShadowLog.getLogsForTag("AdsFail").size());
    }
}
