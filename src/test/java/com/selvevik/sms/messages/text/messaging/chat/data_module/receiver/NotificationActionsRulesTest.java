/*
 * Drives the actions on the notification the app posts for a received SMS. Setup grants SMS and
 * contacts reads, installs the test SMS provider, asks the phone for FRIEND's thread id and stores
 * an empty conversation row under that id. notified delivers an SMS from FRIEND and returns the
 * notification posted under that thread id. Each test fires an action's PendingIntent and then
 * checks the outcome: the last multipart SMS sent, the app's database through waitFor, the next
 * started activity, the clipboard, and the notification's removal through stillShown.
 */
package com.selvevik.sms.messages.text.messaging.chat.data_module.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.app.RemoteInput;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.telephony.SubscriptionManager;

import com.selvevik.sms.messages.text.messaging.chat.data_module.database.StoredRows;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.start.PhoneSmsProvider;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowSubscriptionManager;

/** J20: a message notification's direct reply is sent to the sender and clears it; copying an OTP puts it on the clipboard and clears the notification. */
@RunWith(RobolectricTestRunner.class)
public class NotificationActionsRulesTest {
    private static final String FRIEND = "+4793333333";
    /**
     * Set in start; it is both the conversation row id and, cast to int, the notification id every
     * lookup uses.
     */
    private long thread;

    @Before
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartFlowTest.startedOnDeviceWithDefaultSmsApp(app.getPackageName());
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS);
        PhoneSmsProvider.install();
        // Taking the id from the phone's threads keeps the app's conversation id equal to the
        // thread the received SMS lands in.
        thread = Telephony.Threads.getOrCreateThreadId(app, FRIEND);
        // A null body stores only the conversation row, with an empty snippet and no message.
        StoredRows.conversationWithMessage(thread, FRIEND, null, false);
    }

    /** Receives an SMS from the friend on SIM 1 and returns the notification it posts (5 s at most). */
    private android.app.Notification notified(String body) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(Telephony.Sms.Intents.SMS_DELIVER_ACTION).setPackage(app.getPackageName())
                .putExtra("pdus", new Object[] {SmsReceivedReceiverTest.pdu(FRIEND, body)}).putExtra("format", "3gpp")
                .putExtra("subscription", 1));
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Polls up to 100 rounds of 50 ms for the notification under the thread id; the caller
        // receives null if none appears.
        for (int i = 0; i < 100 && shadowOf(manager).getNotification((int) thread) == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return shadowOf(manager).getNotification((int) thread);
    }

    /** J20: the notification's direct-reply action sends the typed reply to the sender, and the notification is cleared. */
    @Test
    public void aDirectReplyIsSentToTheSender() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // These permissions, the telephony messaging feature and an active subscription with id 1
        // are set so a reply can go out on the SmsManager the assertions read.
        shadowOf(app).grantPermissions(Manifest.permission.SEND_SMS, Manifest.permission.READ_PHONE_STATE);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY_MESSAGING, true);
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder().setId(1).buildSubscriptionInfo());
        android.app.Notification shown = notified("Shall I bring the tent?");
        assertNotNull("no notification", shown);
        // The reply action is the first action with remote inputs; orElseThrow fails the test if
        // no action has any.
        android.app.Notification.Action reply = Arrays.stream(shown.actions).filter(a -> a.getRemoteInputs() != null)
                .findFirst().orElseThrow(AssertionError::new);
        // The PendingIntent's saved intent is copied and given the typed text under the remote
        // input's result key, then broadcast as a tap on Send would be.
        Intent typed = new Intent(shadowOf(reply.actionIntent).getSavedIntent());
        Bundle answer = new Bundle();
        answer.putCharSequence(reply.getRemoteInputs()[0].getResultKey(), "Yes, and the stove");
        RemoteInput.addResultsToIntent(reply.getRemoteInputs(), typed, answer);
        app.sendBroadcast(typed);

        ShadowSmsManager.TextMultipartParams sent = null;
        for (int i = 0; i < 100 && sent == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            // getLastSentMultipartTextMessageParams stays null until something is sent on
            // subscription 1.
            sent = shadowOf(SmsManager.getSmsManagerForSubscriptionId(1)).getLastSentMultipartTextMessageParams();
        }
        assertNotNull("nothing was sent", sent);
        assertEquals(FRIEND, sent.getDestinationAddress());
        // The parts are joined because the text goes out as a multipart send.
        assertEquals("Yes, and the stove", String.join("", sent.getParts()));
        // Once the reply is sent, the thread's notification is refreshed as a quick reply, which clears it.
        assertNull("the notification stays after the reply", stillShown());
    }

    /** The thread's notification once it is gone (5 s at most), or the one still shown. */
    private android.app.Notification stillShown() throws InterruptedException {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Returns null once the notification is gone; if it stays for all 100 rounds, the
        // still-shown notification is returned so assertNull fails.
        for (int i = 0; i < 100 && shadowOf(manager).getNotification((int) thread) != null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return shadowOf(manager).getNotification((int) thread);
    }

    /** J20: with mark read, call and delete chosen in notification settings, the notification offers them and each does its
     *  work; mark read and delete clear the notification. */
    @Test
    public void theActionsChosenInSettingsDoTheirWork() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // commit writes the three action slots synchronously, so they are in place before the SMS
        // that builds the notification arrives.
        new AppPreferences(app).getSharedPreferences().edit().putInt("notificationAction1", 0)
                .putInt("notificationAction2", 3).putInt("notificationAction3", 4).commit();
        android.app.Notification shown = notified("Running late, sorry");
        assertNotNull("no notification", shown);
        String titles = "";
        for (android.app.Notification.Action action : shown.actions) titles += action.title + "|";
        // Only the three configured slots give actions, asserted in this exact order, and the
        // indexes 0 to 2 used below rely on that order.
        assertEquals("Mark read|Call|Delete|", titles);

        shown.actions[0].actionIntent.send();
        assertEquals("1", waitFor(app, "SELECT read FROM messages_table WHERE body = 'Running late, sorry'", "1"));
        assertNull("the notification stays after mark read", stillShown());
        // The call action should start a dial activity for FRIEND; getNextStartedActivity returns
        // the activity intent the app started.
        shown.actions[1].actionIntent.send();
        ShadowLooper.idleMainLooper();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " tel:" + FRIEND, dial.getAction() + " " + dial.getData());
        // a later SMS notifies again; its delete takes it from app and phone and clears the notification, nothing thrown
        java.util.List<Throwable> thrown = new java.util.concurrent.CopyOnWriteArrayList<>();
        // Exceptions on background threads reach this default handler; the list is copy-on-write
        // because the handler runs on other threads while the test reads it.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> thrown.add(e));
        // A fresh SMS posts a new notification, and its third action, Delete, is fired.
        notified("Are you there?").actions[2].actionIntent.send();
        assertEquals("0", waitFor(app, "SELECT count(*) FROM messages_table WHERE body = 'Are you there?'", "0"));
        assertNull("the notification stays after delete", stillShown());
        // The message must also be gone from the phone's SMS provider, not only from the app's
        // table.
        try (android.database.Cursor phone = app.getContentResolver().query(Telephony.Sms.CONTENT_URI, null,
                "body = 'Are you there?'", null, null)) {
            assertEquals(0, phone.getCount());
        }
        // The handler is reset before the assertion, so a failing assertion does not leave it set
        // for later tests.
        Thread.setDefaultUncaughtExceptionHandler(null);
        assertEquals("[]", thrown.toString());
    }

    /** The first column of the first row of sql once it reads wanted (5 s at most), or its last value. */
    private static String waitFor(Application app, String sql, String wanted) throws InterruptedException {
        String value = null;
        // Opens the file read-only each round and stops once the first column of the first row
        // equals wanted; an open or query failure counts as no value yet.
        for (int i = 0; i < 100 && !wanted.equals(value); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            try (android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(
                    app.getDatabasePath("MessageAppDb").getPath(), null, android.database.sqlite.SQLiteDatabase.OPEN_READONLY);
                 android.database.Cursor c = db.rawQuery(sql, null)) {
                value = c.moveToFirst() ? c.getString(0) : null;
            } catch (RuntimeException notYet) {
                value = null;
            }
        }
        return value;
    }

    @Test
    public void copyingTheOtpPutsItOnTheClipboardAndClearsTheNotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertNotNull("no notification", notified("Is the door code still the same?"));

        // The OTP reaches the receiver only through the extra; the message body holds no code.
        app.sendBroadcast(new Intent(app, CopyOtpReceiver.class).setAction("COPY_OTP").putExtra("OTP", "739104")
                .putExtra("threadId", thread));
        // One main-looper pass with no polling, so the clipboard write and the notification
        // removal must finish within it.
        ShadowLooper.idleMainLooper();
        assertEquals("739104", app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        // The thread's notification is expected to be gone right after the copy.
        assertEquals(null, shadowOf(app.getSystemService(NotificationManager.class)).getNotification((int) thread));
    }
}
