/*
 * Tests the rating dialog's two other exits against a local feedback server: a three-star rating
 * is posted to that server and no activity is started, and offline submission leaves the dialog
 * open with nothing recorded. Setup starts the server, writes its base URL into remote config and
 * into ApiHeaders, then prepares the device. Teardown clears the remote config property and stops
 * the server. Each test opens home through the rate-us link, gets the shown dialog and submits a
 * star count through shared helpers.
 */
package com.selvevik.sms.messages.text.messaging.chat.ratingexit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ApiHeaders;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import java.nio.file.Paths;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.WallpaperFeedbackServer;

/** J47's other branches: a low rating goes to the app's backend instead of the store; offline, nothing is given. */
@RunWith(RobolectricTestRunner.class)
public class RatingExitRulesTest {
    private WallpaperFeedbackServer server;

    @Before
    public void prepareDevice() throws Exception {
        // The server is started before its base URL is read below, so every use of baseUrl() sees
        // the running server.
        server = new WallpaperFeedbackServer(0, Paths.get("stubs/server/wallpapers.json"));
        server.start();
        // The backend's address as remote config names it (home reads it on resume).
        Properties config = new Properties();
        // Only news_base_url is set in this JSON object. The weather keys that other setups add
        // are left out.
        config.setProperty("app_base_urls_config", "{\"news_base_url\":\"" + server.baseUrl() + "\"}");
        // The config file is written before the device setup and before any home screen opens, so
        // the property names an existing file when it is read.
        StartFlowTest.useRemoteConfig(config);
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
        // The same URL is also set directly on ApiHeaders, so the backend address does not rest on
        // the remote config alone.
        ApiHeaders.setNewsBaseUrl(server.baseUrl());
    }

    @After
    public void stop() {
        // This undoes the system property that useRemoteConfig set, so the next test class does
        // not read this test's config file.
        System.clearProperty("firebase.remoteconfig.file");
        server.stop();
    }

    @Test
    public void threeStarsGoToTheBackendAndNotTheStore() throws Exception {
        RatingExitDialogTest.setOnline(true);
        HomeMsgActivity home = RatingExitDialogTest.homeFromRateUsLink();
        RatingExitDialog dialog = RatingExitDialogTest.shownRatingDialog();
        RatingExitDialogTest.submitStars(dialog, 3f);
        // The post is asynchronous, so the loop waits up to 100 rounds. Each round advances the
        // main looper by one second and sleeps 50 ms, which is at most about 5 s of real time. It
        // stops as soon as the server has recorded a rating.
        for (int i = 0; i < 100 && server.ratings.isEmpty(); i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(50);
        }

        // Exactly one rating arrives. The 3f stars are sent as "3.0", the float's string form.
        assertEquals(1, server.ratings.size());
        assertEquals("3.0", server.ratings.get(0).get("rating").getAsString());
        assertTrue(ShadowToast.showedToast(RuntimeEnvironment.getApplication().getString(R.string.feedback_added)));
        // No started activity shows that the store was not opened for a low rating.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(home.preferences.getBoolean3("rating_is_given"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void offlineTheDialogStaysAndNoRatingIsGiven() {
        RatingExitDialogTest.setOnline(false);
        HomeMsgActivity home = RatingExitDialogTest.homeFromRateUsLink();
        RatingExitDialog dialog = RatingExitDialogTest.shownRatingDialog();
        RatingExitDialogTest.submitStars(dialog, 5f);

        // The offline message is a literal string, not a string resource like the success toast.
        assertEquals("No Internet", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
        // The flag stays false, so the rating can still be given later.
        assertFalse(home.preferences.getBoolean3("rating_is_given"));
    }
}
