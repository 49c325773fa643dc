/*
 * Follows feedback from home into settings and on to the feedback screen. It attaches a generated
 * PNG through the first item of the sub-category strip, submits text, and checks what a local
 * WallpaperFeedbackServer recorded. The server is started once for the class and the app is
 * pointed at it through StartFlowTest.useBackendAt. stopBackend clears the
 * firebase.remoteconfig.file system property and stops the server. Waits mix looper time with real
 * sleeps because category loading and sending finish off the main thread.
 */
package com.selrabex.common.utilities.feedback.presentation.feedback.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.conversation3.NotificationEvent;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivityTest;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.SettingsMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.WallpaperFeedbackServer;

/** J46: the settings' feedback row opens the feedback screen, where a picture is attached by its add slot and sent with the text. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {
    private static WallpaperFeedbackServer server;

    /** The app's backend on this machine, through remote config's app_base_urls_config as README says. */
    @BeforeClass
    public static void serveBackend() throws Exception {
        // The server is started before baseUrl() is read on the next lines.
        server = new WallpaperFeedbackServer(0, Paths.get("stubs/server/wallpapers.json"));
        server.start();
        StartFlowTest.useBackendAt(server.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty("firebase.remoteconfig.file");
        server.stop();
    }

    @Before
    public void prepareDevice() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
        StartFlowTest.goOnline();
    }

    @Test
    public void theSettingsFeedbackRowSendsTextWithAnAttachedPicture() throws Exception {
        HomeMsgActivity home = HomeMsgActivityTest.openHome();
        // Home's top-left button opens settings once a purchase makes the user ad-free (only test code sets paid).
        home.getPreferences().putBoolean3("ads_free", true);
        // The flag is set first, and the event is posted with the looper idled afterwards, so home
        // has handled the change before its top-left button is clicked.
        EventBus.getDefault().post(new NotificationEvent());
        ShadowLooper.idleMainLooper();
        home.getBinding().stubOptions.contentBinding.chatScreen.ivPhotoTopLeft.performClick();
        Intent settingsIntent = shadowOf(home).getNextStartedActivity();
        SettingsMsgActivity settings = Robolectric.buildActivity(SettingsMsgActivity.class, settingsIntent).setup().get();
        // The feedback row must start FeedBackActivity. The assertion below checks this by class
        // name.
        settings.findViewById(R.id.twelfthPreference).performClick();
        Intent open = shadowOf(settings).getNextStartedActivity();
        assertEquals(FeedBackActivity.class.getName(), open.getComponent().getClassName());
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class, open).setup().get();
        // Polls up to 100 rounds of 100 ms looper time plus a 20 ms sleep until the category list
        // is filled.
        for (int i = 0; i < 100 && FeedBackActivity.getCategoryList(feedback).isEmpty(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }

        // Writes a 60 by 100 ARGB PNG into the cache directory. Its file length is later compared
        // with the size the server recorded for the feedbackImages field.
        File picture = new File(feedback.getCacheDir(), "screenshot.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(60, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        RecyclerView strip = feedback.requireViewById(R.id.subCategoryList);
        // The strip is measured at exactly 1080 wide and at most 400 tall, then laid out at its
        // measured height. This gives its children the sizes that the add-slot check below
        // requires.
        strip.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        strip.layout(0, 0, 1080, strip.getMeasuredHeight());
        View add = strip.getChildAt(0).findViewById(R.id.addFeedback);
        assertTrue("the add slot cannot be seen", add.getVisibility() == View.VISIBLE && add.getWidth() > 0 && add.getHeight() > 0);
        // The slot ignores clicks in the phone's first second up (LibSafeClickListener); Robolectric's clock starts at 0.1 s.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The click goes to the strip's first item, which holds the add slot. It must start a
        // GET_CONTENT pick.
        strip.getChildAt(0).performClick();
        Intent pick = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Hands the generated file back as the pick's OK result, the way a picker would.
        shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        ((EditText) feedback.requireViewById(R.id.messageInput)).setText("The chart is cut off, see the picture");
        feedback.requireViewById(R.id.submitButton).performClick();
        // Polls until the screen is finishing, at most 100 rounds of 100 ms looper time plus 20 ms
        // sleep. FeedbackSubmitRulesTest shows that the screen finishes after a successful send.
        for (int i = 0; i < 100 && !feedback.isFinishing(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }

        assertEquals(1, server.feedback.size());
        JsonObject sent = server.feedback.get(0);
        assertEquals("The chart is cut off, see the picture", sent.get("feedbackText").getAsString());
        // -1 remains if no file carries the feedbackImages field. The final assertion then fails
        // with its message, since a real file length is never negative.
        long imageSize = -1;
        for (JsonElement file : sent.getAsJsonArray("files")) {
            if ("feedbackImages".equals(file.getAsJsonObject().get("field").getAsString())) {
                imageSize = file.getAsJsonObject().get("size").getAsLong();
            }
        }
        assertEquals("the picture did not reach the server", picture.length(), imageSize);
    }
}
