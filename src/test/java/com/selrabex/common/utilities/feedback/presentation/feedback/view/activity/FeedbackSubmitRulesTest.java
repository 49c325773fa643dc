/*
 * Checks the feedback screen's submit rules against a WallpaperFeedbackServer started fresh for
 * each test and set as the news base URL through ApiHeaders. feedbackScreen opens the screen
 * through ActivityUtils.openFeedbackScreen from a bare Activity, waits for the categories, and
 * fails if none arrived. A whitespace-only message must produce the please-select toast, leave the
 * server log empty and keep the screen open. A real message must reach the server with the first
 * category's id, show the added toast and finish the screen.
 */
package com.selrabex.common.utilities.feedback.presentation.feedback.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;


import com.google.gson.JsonObject;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ActivityUtils;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ApiHeaders;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.WallpaperFeedbackServer;

/** J46: what the feedback screen sends (category, text, picked images), and what it refuses to send. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackSubmitRulesTest {
    private WallpaperFeedbackServer server;

    @Before
    public void start() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
        StartFlowTest.goOnline();
        server = new WallpaperFeedbackServer(0, Paths.get("stubs/server/wallpapers.json"));
        server.start();
        // The base URL is read only after start() has run.
        ApiHeaders.setNewsBaseUrl(server.baseUrl());
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Opens feedback as the settings screen does and waits for its categories. */
    private static FeedBackActivity feedbackScreen() throws InterruptedException {
        // A plain Activity is enough for openFeedbackScreen to start from. Its next started intent
        // is what builds FeedBackActivity.
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityUtils.openFeedbackScreen(settings);
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        // Polls up to 100 rounds of 100 ms looper time plus a 20 ms sleep.
        for (int i = 0; i < 100 && FeedBackActivity.getCategoryList(feedback).isEmpty(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        // Both tests depend on at least one category. The second test reads the first one's id.
        assertFalse("no categories listed", FeedBackActivity.getCategoryList(feedback).isEmpty());
        return feedback;
    }

    @Test
    public void aBlankMessageIsRefusedAndNothingIsSent() throws Exception {
        FeedBackActivity feedback = feedbackScreen();
        ((EditText) feedback.requireViewById(R.id.messageInput)).setText("   ");
        feedback.requireViewById(R.id.submitButton).performClick();
        // Two seconds of looper time gives any send a chance to run before the test checks that
        // none reached the server.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        assertEquals(feedback.getString(R.string.lib_feedback_please_select), ShadowToast.getTextOfLatestToast());
        assertTrue(server.feedback.isEmpty());
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void aMessageIsSentWithTheChosenCategoryAndTheScreenCloses() throws Exception {
        FeedBackActivity feedback = feedbackScreen();
        // The first category's id is taken before submitting, because no other category is picked.
        // The server must receive this id.
        String firstCategory = FeedBackActivity.getCategoryList(feedback).get(0).getId();
        ((EditText) feedback.requireViewById(R.id.messageInput)).setText("The send button hides behind the keyboard");
        feedback.requireViewById(R.id.submitButton).performClick();
        // Polls until finishing, at most 100 rounds of 100 ms looper time plus 20 ms sleep.
        for (int i = 0; i < 100 && !feedback.isFinishing(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }

        assertEquals(1, server.feedback.size());
        JsonObject sent = server.feedback.get(0);
        assertEquals("The send button hides behind the keyboard", sent.get("feedbackText").getAsString());
        assertEquals(firstCategory, sent.get("category").getAsString());
        assertEquals(feedback.getString(R.string.feedback_added), ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }
}
