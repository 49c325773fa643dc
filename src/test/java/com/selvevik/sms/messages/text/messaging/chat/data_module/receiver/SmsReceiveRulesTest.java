/*
 * Checks what happens to an incoming SMS once it is stored. A blocked sender's message is dropped
 * when the drop preference is on, and is otherwise stored without a notification. A message's OTP
 * category and code are derived from its text. start() seeds one conversation per sender under the
 * phone's thread ids; the spammer's is seeded with true as the last argument and the friend's with
 * false. receive() broadcasts SMS_DELIVER with a built PDU, and stored() and notificationsPosted()
 * poll the database and NotificationManager for up to 5 s each.
 */
package com.selvevik.sms.messages.text.messaging.chat.data_module.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.database.Cursor;
import android.provider.Telephony;

import com.selvevik.sms.messages.text.messaging.chat.data_module.database.StoredRows;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.start.PhoneSmsProvider;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** J16/J20 rules: blocked senders (dropped or kept silent), the notification of a known thread, and OTP messages. */
@RunWith(RobolectricTestRunner.class)
public class SmsReceiveRulesTest {
    private static final String FRIEND = "+4791111111";
    private static final String SPAMMER = "+4792222222";

    @Before
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartFlowTest.startedOnDeviceWithDefaultSmsApp(app.getPackageName());
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS);
        PhoneSmsProvider.install();
        // Thread ids come from the installed phone provider, so each seeded conversation uses the
        // phone's own thread id for its number.
        StoredRows.conversationWithMessage(Telephony.Threads.getOrCreateThreadId(app, FRIEND), FRIEND, null, false);
        StoredRows.conversationWithMessage(Telephony.Threads.getOrCreateThreadId(app, SPAMMER), SPAMMER, null, true);
    }

    /** Bodies differ between tests: the receiver skips a repeat of the same message for 5 s, process-wide. */
    private static void receive(String from, String body) {
        Application app = RuntimeEnvironment.getApplication();
        // Setting the package limits the broadcast to this app. The pdus extra holds one PDU built
        // by SmsReceivedReceiverTest.pdu.
        app.sendBroadcast(new Intent(Telephony.Sms.Intents.SMS_DELIVER_ACTION).setPackage(app.getPackageName())
                .putExtra("pdus", new Object[] {SmsReceivedReceiverTest.pdu(from, body)}).putExtra("format", "3gpp"));
    }

    /** Waits (5 s at most) until a message from the address is stored; returns its category and OTP code. */
    private static String[] stored(String address) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            try (Cursor c = StoredRows.database().getOpenHelper().getReadableDatabase().query(
                    "SELECT messageCatType, otpCode FROM messages_table WHERE address = ?", new Object[] {address})) {
                // Only the first matching row is read. Both columns come back as strings, so the
                // category reads as text such as "2".
                if (c.moveToFirst()) return new String[] {c.getString(0), c.getString(1)};
            }
            Thread.sleep(50);
        }
        // Null after 100 rounds of about 50 ms means nothing from that address was stored. A
        // dropped message yields exactly that, at the cost of the full wait.
        return null;
    }

    /** The notifications posted, once one is (the thread's messages are loaded first) or after 5 s. */
    private static int notificationsPosted() throws InterruptedException {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        for (int i = 0; i < 100 && shadowOf(manager).getAllNotifications().isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return shadowOf(manager).getAllNotifications().size();
    }

    @Test
    public void aBlockedSendersMessageIsDroppedWhenDropIsOn() throws Exception {
        new AppPreferences(RuntimeEnvironment.getApplication()).putBoolean("drop", true);
        receive(SPAMMER, "You won a car");
        receive(FRIEND, "Dinner at six?");
        assertNotNull(stored(FRIEND));
        // Checked after the friend's message is stored. stored() still polls the full 5 s before
        // returning null.
        assertNull(stored(SPAMMER));
    }

    @Test
    public void aBlockedSendersMessageIsKeptWithoutANotification() throws Exception {
        receive(SPAMMER, "You won a prize");
        assertNotNull(stored(SPAMMER));
        // With nothing posted, notificationsPosted() waits the whole 5 s before returning 0.
        assertEquals(0, notificationsPosted());

        receive(FRIEND, "Lunch at noon?");
        assertNotNull(stored(FRIEND));
        // Exactly one notification: the friend's, with none added for the spammer's message.
        assertEquals(1, notificationsPosted());
    }

    @Test
    public void aVerificationCodeIsStoredAsAnOtpWithItsCode() throws Exception {
        receive(FRIEND, "Your verification code is 482913. Do not share it.");
        String[] message = stored(FRIEND);
        assertNotNull(message);
        // Category "2", with the six digits stored as the code, is what an OTP message is expected
        // to get.
        assertEquals("2", message[0]);
        assertEquals("482913", message[1]);
    }

    @Test
    public void aWordHoldingPinBesideAYearIsNoOtp() throws Exception {
        receive(FRIEND, "Shopping for the 2024 party: cake and juice");
        String[] message = stored(FRIEND);
        assertNotNull(message);
        // The text contains a word with "pin" in it and a four-digit number, yet the message is
        // stored with category "0" and an empty code.
        assertEquals("0", message[0]);
        assertEquals("", message[1]);
    }
}
