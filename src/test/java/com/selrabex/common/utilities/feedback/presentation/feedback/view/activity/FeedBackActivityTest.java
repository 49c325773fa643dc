package com.selrabex.common.utilities.feedback.presentation.feedback.view.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ActivityUtils;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ApiHeaders;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import server.WallpaperFeedbackServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** J46: the settings' feedback entry opens the feedback screen with its categories listed (offline: the bundled ones). */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {
    private WallpaperFeedbackServer server;

    @Before
    public void start() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
        server = new WallpaperFeedbackServer(0, Paths.get("stubs/server/wallpapers.json"));
        server.start();
        // HomeMsgActivity sets this from remote config's app_base_urls_config.
        ApiHeaders.setNewsBaseUrl(server.baseUrl());
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void feedbackScreenListsItsCategories() throws Exception {
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityUtils.openFeedbackScreen(settings);
        Intent open = shadowOf(settings).getNextStartedActivity();
        assertNotNull(open);
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class, open).setup().get();
        for (int i = 0; i < 100 && FeedBackActivity.getCategoryList(feedback).isEmpty(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertFalse("no categories listed", FeedBackActivity.getCategoryList(feedback).isEmpty());
        assertFalse(FeedBackActivity.getBinding(feedback).categoryList.getAdapter().getItemCount() == 0);
    }
}
