/*
 * Tests the backend token kept in shared preferences under encApiToken and
 * apiTokenExpireTimeInMillis. Before each test the device is set online and a local server is
 * started with its URL set as the news base URL. The test opens the feedback screen and waits for
 * its first token. It then drives refreshTokenIfNeeded through refresh, first with a fresh expiry
 * and then with a back-dated one.
 */
package com.selvevik.sms.messages.text.messaging.chat.apis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;

import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ActivityUtils;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ApiHeaders;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.WallpaperFeedbackServer;

/** The backend token that feedback and wallpapers rest on: fetched once, reused until it expires, then fetched again. */
@RunWith(RobolectricTestRunner.class)
public class ApiTokenRulesTest {
    private WallpaperFeedbackServer server;

    @Before
    public void start() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
        StartFlowTest.goOnline();
        server = new WallpaperFeedbackServer(0, Paths.get("stubs/server/wallpapers.json"));
        server.start();
        ApiHeaders.setNewsBaseUrl(server.baseUrl());
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Counts success callbacks and ignores errors; reading the count right after the call shows
     * whether success came synchronously, as with a reused token, or only later after a fetch.
     */
    private static int refresh(FeedBackActivity screen, AtomicInteger valid) {
        screen.getApiViewModel().refreshTokenIfNeeded(screen, () -> {
            valid.incrementAndGet();
            return Unit.INSTANCE;
        }, error -> Unit.INSTANCE);
        return valid.get();
    }

    @Test
    public void aFreshTokenIsReusedAndAnExpiredOneIsFetchedAgain() throws Exception {
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityUtils.openFeedbackScreen(settings);
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        SharedPreferences prefs = screen.getPreferences().getSharedPreferences();
        // Polls up to 100 rounds of 100 ms looper time and 20 ms sleep until the screen's own
        // token fetch stores a token.
        for (int i = 0; i < 100 && prefs.getString("encApiToken", "").isEmpty(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        String first = prefs.getString("encApiToken", "");
        assertFalse("no token fetched", first.isEmpty());
        // The server's hour, less five minutes.
        long expiry = prefs.getLong("apiTokenExpireTimeInMillis", 0);
        // The expected expiry is 55 minutes ahead, 3,300,000 ms, with one minute of tolerance
        // either way.
        assertTrue(Math.abs(expiry - System.currentTimeMillis() - 55 * 60_000L) < 60_000L);

        AtomicInteger valid = new AtomicInteger();
        // A fresh token runs the success callback before refresh returns, so the count is already
        // 1.
        assertEquals("a fresh token was not reused at once", 1, refresh(screen, valid));

        // Back-dates the expiry by one second; commit writes synchronously, so the next refresh
        // sees it.
        prefs.edit().putLong("apiTokenExpireTimeInMillis", System.currentTimeMillis() - 1000).commit();
        Thread.sleep(1100);
        // An expired token must not call success at once: the count stays 1 until the new fetch
        // finishes.
        assertEquals("an expired token was used", 1, refresh(screen, valid));
        for (int i = 0; i < 100 && first.equals(prefs.getString("encApiToken", "")); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        // One more idle runs any callback posted after the token changed.
        ShadowLooper.idleMainLooper();
        assertNotEquals("no new token was fetched", first, prefs.getString("encApiToken", ""));
        assertEquals("the new token was not handed on once", 2, valid.get());
        assertTrue(prefs.getLong("apiTokenExpireTimeInMillis", 0) > System.currentTimeMillis());
    }
}
