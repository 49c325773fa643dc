/*
 * Drives one push end to end. A notification payload, built as Firebase delivers it, is passed to
 * FirebaseMessagingService, and the posted notification is taken from the shadow
 * NotificationManager. Its content PendingIntent leads to NotificationClickReceiver, whose started
 * activity is fed to FirebaseNotificationMsgActivity. That router's next started activity must be
 * the screen the push names.
 */
package com.selvevik.sms.messages.text.messaging.chat.firebase_module.cloud_notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.selvevik.sms.messages.text.messaging.chat.notifications.AppConfig;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.firebasenotificationsMsg.FirebaseNotificationMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.paywallMsg.activity.PayWallActivity;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPendingIntent;

/** J38: a push with a title and body posts a notification whose tap opens the activity the push names. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseMessagingServiceTest {
    @Before
    public void start() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
    }

    @Test
    public void pushPostsANotificationThatOpensTheNamedScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Bundle push = new Bundle();
        // The gcm.n.* keys carry the notification fields in the bundle form Firebase delivers.
        // Title and body sit beside the gcm.n.e flag.
        push.putString("gcm.n.e", "1");
        push.putString("gcm.n.title", "Sale");
        push.putString("gcm.n.body", "Half price today");
        // The screen name is stored under whatever key AppConfig.getActivityName() returns, so the
        // test follows that key if it changes.
        push.putString(AppConfig.getActivityName(), "PayWallActivity");
        FirebaseMessagingService service = Robolectric.buildService(FirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(push));
        // Polls up to 100 rounds of 100 ms looper idling plus a 20 ms sleep until any notification
        // is posted.
        for (int i = 0; i < 100 && shadowOf(app.getSystemService(NotificationManager.class)).size() == 0; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }

        // The notification is looked up under id 4, so one posted under any other id reads as null
        // here.
        Notification posted = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(4);
        assertNotNull("no notification posted", posted);
        assertEquals("Sale", posted.extras.getString(Notification.EXTRA_TITLE));
        ShadowPendingIntent tap = shadowOf(posted.contentIntent);
        Intent toReceiver = tap.getSavedIntent();
        // A tap opens no screen directly. It targets NotificationClickReceiver, matched here by
        // its full class name.
        assertEquals(NotificationClickReceiverName.NAME, toReceiver.getComponent().getClassName());
        // Runs the receiver directly with the saved intent, as the system would deliver it on a
        // tap.
        new com.selvevik.sms.messages.text.messaging.chat.firebase_module.receiver.NotificationClickReceiver()
                .onReceive(app, toReceiver);
        // The receiver starts its activity through the application context, so the started intent
        // is read from the application's shadow.
        Intent router = shadowOf(app).getNextStartedActivity();
        assertNotNull("the tap opened nothing", router);
        Activity routed = Robolectric.buildActivity(FirebaseNotificationMsgActivity.class, router).setup().get();
        Intent opened = shadowOf(routed).getNextStartedActivity();
        assertNotNull("the push's screen was not opened", opened);
        // The expected class is PayWallActivity, the name the push carried.
        assertEquals(PayWallActivity.class.getName(), opened.getComponent().getClassName());
    }

    private static final class NotificationClickReceiverName {
        static final String NAME = "com.selvevik.sms.messages.text.messaging.chat.firebase_module.receiver.NotificationClickReceiver";
    }
}
