package com.selvevik.sms.messages.text.messaging.chat.data_module.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Intent;
import android.provider.Telephony;

import com.selvevik.sms.messages.text.messaging.chat.data_module.database.StoredRows;
import com.selvevik.sms.messages.text.messaging.chat.start.PhoneSmsProvider;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** J20 rules: copying an OTP from a message's notification puts it on the clipboard and clears the thread's notification. */
@RunWith(RobolectricTestRunner.class)
public class NotificationActionsRulesTest {
    private static final String FRIEND = "+4793333333";
    private long thread;

    @Before
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartFlowTest.startedOnDeviceWithDefaultSmsApp(app.getPackageName());
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS);
        PhoneSmsProvider.install();
        thread = Telephony.Threads.getOrCreateThreadId(app, FRIEND);
        StoredRows.conversationWithMessage(thread, FRIEND, null, false);
    }

    /** Receives an SMS from the friend and returns the notification it posts (5 s at most). */
    private android.app.Notification notified(String body) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(Telephony.Sms.Intents.SMS_DELIVER_ACTION).setPackage(app.getPackageName())
                .putExtra("pdus", new Object[] {SmsReceivedReceiverTest.pdu(FRIEND, body)}).putExtra("format", "3gpp"));
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        for (int i = 0; i < 100 && shadowOf(manager).getNotification((int) thread) == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return shadowOf(manager).getNotification((int) thread);
    }

    @Test
    public void copyingTheOtpPutsItOnTheClipboardAndClearsTheNotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertNotNull("no notification", notified("Is the door code still the same?"));

        app.sendBroadcast(new Intent(app, CopyOtpReceiver.class).setAction("COPY_OTP").putExtra("OTP", "739104")
                .putExtra("threadId", thread));
        ShadowLooper.idleMainLooper();
        assertEquals("739104", app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(null, shadowOf(app.getSystemService(NotificationManager.class)).getNotification((int) thread));
    }
}
