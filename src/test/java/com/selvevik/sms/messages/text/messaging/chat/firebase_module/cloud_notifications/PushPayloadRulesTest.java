/*
 * Checks what FirebaseMessagingService posts for each kind of push and where tapping the result
 * leads. The push helper adds the Firebase notification fields only when a title is given.
 * received clears the NotificationManager, hands the bundle to a new service and waits for a
 * notification under id 4. tapped runs NotificationClickReceiver and, when the receiver starts
 * FirebaseNotificationMsgActivity, follows that router one more step. An image push is served from
 * a local HTTP server and must come out as a big-picture notification.
 */
package com.selvevik.sms.messages.text.messaging.chat.firebase_module.cloud_notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.selvevik.sms.messages.text.messaging.chat.firebase_module.receiver.NotificationClickReceiver;
import com.selvevik.sms.messages.text.messaging.chat.notifications.AppConfig;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.firebasenotificationsMsg.FirebaseNotificationMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** J38: what each kind of push posts, and where tapping it leads. */
@RunWith(RobolectricTestRunner.class)
public class PushPayloadRulesTest {
    private Application app;

    @Before
    public void start() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * With a null title the bundle gets no notification fields, which makes a data-only push. The
     * body is stored as given, so "" yields a notification payload with an empty body.
     */
    private static Bundle push(String title, String body) {
        Bundle push = new Bundle();
        if (title != null) {
            push.putString("gcm.n.e", "1");
            push.putString("gcm.n.title", title);
            push.putString("gcm.n.body", body);
        }
        return push;
    }

    /** Hands the push to the service as Firebase does and returns the notification it posts, if any. */
    private Notification received(Bundle push) throws InterruptedException {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Clearing first keeps a notification from an earlier call in the same test from being
        // returned as this push's result.
        manager.cancelAll();
        FirebaseMessagingService service = Robolectric.buildService(FirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(push));
        // Waits at most 50 rounds of 100 ms idling plus a 20 ms sleep for any notification to be
        // posted.
        for (int i = 0; i < 50 && shadowOf(manager).size() == 0; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        // Returns null when nothing is posted under id 4 by the end of the wait.
        return shadowOf(manager).getNotification(4);
    }

    /** Taps the notification: its receiver, then the screen the receiver opens, if any; returns what that opens. */
    private Intent tapped(Notification posted) {
        Intent toReceiver = shadowOf(posted.contentIntent).getSavedIntent();
        new NotificationClickReceiver().onReceive(app, toReceiver);
        Intent opened = shadowOf(app).getNextStartedActivity();
        // A null intent, or any activity other than the notification router, is returned as is.
        // Only the router is built and followed, and its first started activity is returned.
        if (opened == null || !FirebaseNotificationMsgActivity.class.getName().equals(opened.getComponent().getClassName())) {
            return opened;
        }
        return shadowOf(Robolectric.buildActivity(FirebaseNotificationMsgActivity.class, opened).setup().get())
                .getNextStartedActivity();
    }

    @Test
    public void aPushWithoutTitleAndTextPostsNothing() throws Exception {
        // A data-only push that names a screen still posts nothing.
        Bundle dataOnly = push(null, null);
        dataOnly.putString(AppConfig.getActivityName(), "HomeMsgActivity");
        assertNull(received(dataOnly));
        // A titled push with an empty body also posts nothing.
        assertNull(received(push("Sale", "")));
    }

    @Test
    public void aWebPagePushOpensThePageInTheBrowser() throws Exception {
        Bundle web = push("News", "Read more");
        // For ExternalURL, the page comes from the separate web URL key, not from the screen name.
        web.putString(AppConfig.getActivityName(), "ExternalURL");
        web.putString(AppConfig.getWebUrl(), "https://example.com/offer");
        Intent opened = tapped(received(web));
        assertNotNull("the tap opened no page", opened);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/offer", opened.getDataString());
    }

    @Test
    public void aPushNamingAnUnknownScreenOpensHomeAndOneNamingNoneOpensNothing() throws Exception {
        Bundle unknown = push("Hello", "There");
        unknown.putString(AppConfig.getActivityName(), "NoSuchScreen");
        // An unrecognised screen name falls back to home.
        Intent opened = tapped(received(unknown));
        assertNotNull(opened);
        assertEquals(HomeMsgActivity.class.getName(), opened.getComponent().getClassName());

        // This push must still post, since tapped reads the notification's content intent. The tap
        // then ends with no activity started, whether by the receiver or by the router.
        assertNull("a push naming no screen opened one", tapped(received(push("Hello", "Again"))));
    }

    @Test
    public void aPushWithAnImageShowsThePictureExpanded() throws Exception {
        // A 40×30 solid bitmap is PNG-encoded in memory so the server can answer with a real
        // image.
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFF2266AA);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Port 0 lets the system pick a free loopback port, which is read back below to build the
        // image URL.
        HttpServer images = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        images.createContext("/offer.png", ex -> {
            ex.getResponseHeaders().set("Content-Type", "image/png");
            // The length passed is the exact PNG size, so the body is sent with a fixed length.
            ex.sendResponseHeaders(200, png.size());
            try (OutputStream out = ex.getResponseBody()) {
                out.write(png.toByteArray());
            }
        });
        images.start();
        try {
            Bundle withImage = push("Sale", "See the offer");
            withImage.putString("gcm.n.image", "http://127.0.0.1:" + images.getAddress().getPort() + "/offer.png");
            Notification posted = received(withImage);
            assertNotNull("no notification posted", posted);
            // The BigPictureStyle template, plus a picture stored under either extra key, shows
            // that the downloaded image was attached for the expanded view.
            assertEquals(Notification.BigPictureStyle.class.getName(), posted.extras.getString(Notification.EXTRA_TEMPLATE));
            assertTrue(posted.extras.containsKey(Notification.EXTRA_PICTURE)
                    || posted.extras.containsKey(Notification.EXTRA_PICTURE_ICON));
        } finally {
            // stop(0) shuts the server without a grace period, and the finally block runs it even
            // when an assertion fails.
            images.stop(0);
        }
    }
}
