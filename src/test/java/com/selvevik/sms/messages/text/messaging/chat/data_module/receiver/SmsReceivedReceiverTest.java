/*
 * Drives the app's SMS broadcast handling under Robolectric and reads the results straight from
 * its MessageAppDb database file. A delivered PDU is stored with its body, and the same PDU sent
 * as both SMS_RECEIVED and SMS_DELIVER is stored once. A delivered SMS posts a notification keyed
 * by its thread id, with a tap intent and a reply action. An SMS written to the phone's sent box
 * after many call-end broadcasts is copied in once. pdu() builds a delivery PDU from a number and
 * text, hex() turns a hex string into bytes, and storedBody() is the polling probe; pdu() is also
 * used by SmsReceiveRulesTest.
 */
package com.selvevik.sms.messages.text.messaging.chat.data_module.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Telephony;
import android.telephony.TelephonyManager;

import com.selvevik.sms.messages.text.messaging.chat.data_module.database.StoredRows;
import com.selvevik.sms.messages.text.messaging.chat.start.PhoneSmsProvider;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import java.io.File;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.greenrobot.eventbus.EventBus;

/** J16: the system hands the default SMS app an SMS_DELIVER broadcast; the message is stored in the app's database. */
@RunWith(RobolectricTestRunner.class)
public class SmsReceivedReceiverTest {
    /** A GSM deliver PDU from +31641600986, "How are you?". */
    public static final String PDU = "07911326040000F0040B911346610089F60000208062917314080CC8F71D14969741F977FD07";

    /**
     * Only the start flow runs for every test; tests that need the phone's provider and
     * permissions set those up themselves.
     */
    @Before
    public void start() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp(RuntimeEnvironment.getApplication().getPackageName());
    }

    @Test
    public void deliveredSmsIsStoredInTheMessagesTable() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent deliver = new Intent(Telephony.Sms.Intents.SMS_DELIVER_ACTION)
                .setPackage(app.getPackageName())
                .putExtra("pdus", new Object[] {hex(PDU)})
                .putExtra("format", "3gpp");
        app.sendBroadcast(deliver);
        // Idling once runs the broadcast's main-thread work. Storage may still finish later, hence
        // the poll.
        ShadowLooper.idleMainLooper();

        String body = null;
        for (int i = 0; i < 100 && body == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            // storedBody returns null until the database file exists and holds a row for the
            // address, so the loop waits up to 5 s.
            body = storedBody(app, "+31641600986");
        }
        assertEquals("How are you?", body);
    }

    /** The same message arriving through both SMS_RECEIVED and SMS_DELIVER is stored once. */
    @Test
    public void aMessageBroadcastTwiceIsStoredOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        byte[] pdu = pdu("+4790011223", "Parcel waiting at the desk");
        // The identical PDU bytes go out under both actions.
        for (String action : new String[] {Telephony.Sms.Intents.SMS_RECEIVED_ACTION, Telephony.Sms.Intents.SMS_DELIVER_ACTION}) {
            app.sendBroadcast(new Intent(action).setPackage(app.getPackageName())
                    .putExtra("pdus", new Object[] {pdu}).putExtra("format", "3gpp"));
        }
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 100 && storedBody(app, "+4790011223") == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Half a second more after the first row shows, so a second insert that lands later is
        // counted too.
        Thread.sleep(500);
        // Opened read-only on the file itself, apart from the app's own database helper.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("MessageAppDb").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("SELECT COUNT(*) FROM messages_table WHERE address = '+4790011223'", null)) {
            c.moveToFirst();
            assertEquals(1, c.getInt(0));
        }
    }

    /** J16/J20: the received message's notification: the sender (number as shown) as title, the text, a tap into the thread, direct reply. */
    @Test
    public void aDeliveredSmsIsNotifiedWithSenderTextTapAndReply() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS);
        PhoneSmsProvider.install();
        long thread = Telephony.Threads.getOrCreateThreadId(app, "+4795550101");
        app.sendBroadcast(new Intent(Telephony.Sms.Intents.SMS_DELIVER_ACTION).setPackage(app.getPackageName())
                .putExtra("pdus", new Object[] {pdu("+4795550101", "Train is late by ten minutes")}).putExtra("format", "3gpp"));
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        Notification shown = null;
        // The notification can exist before its title is set, so the loop waits for both, for up
        // to 5 s. It is looked up by the thread id cast to int.
        for (int i = 0; i < 100 && (shown == null || shown.extras.getCharSequence(Notification.EXTRA_TITLE) == null); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            shown = shadowOf(manager).getNotification((int) thread);
        }
        assertNotNull("no notification", shown);
        // Spaces are stripped because the title may show the number formatted for display.
        assertEquals("+4795550101", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)).replace(" ", ""));
        assertEquals("Train is late by ten minutes", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)));
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(thread, tap.getLongExtra("threadId", -1));
        // A reply action is one that carries remote inputs and whose intent targets
        // RemoteMessagingReceiver.
        assertTrue(Arrays.stream(shown.actions).anyMatch(a -> a.getRemoteInputs() != null
                && shadowOf(a.actionIntent).getSavedIntent().getComponent().getClassName().equals(RemoteMessagingReceiver.class.getName())));
    }

    /** J22: after ten calls end, each as the two PHONE_STATE idle broadcasts Android sends an app holding READ_CALL_LOG
     *  (one without the number, one with it), an SMS the phone stores is copied into the app once. */
    @Test
    public void afterSeveralCallsAnSmsIsStoredOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS);
        PhoneSmsProvider.install();
        long thread = Telephony.Threads.getOrCreateThreadId(app, "+4795550177");
        StoredRows.conversationWithMessage(thread, "+4795550177", null, false);
        // the host makes a new receiver for each broadcast, Robolectric keeps one: the after-call screen's
        // receiver, which registers itself on the event bus, is let go after each as the host's one-off instance would be
        Runnable letGo = () -> {
            // Every registered receiver that is still on the default EventBus is unregistered.
            for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
                if (EventBus.getDefault().isRegistered(w.broadcastReceiver)) EventBus.getDefault().unregister(w.broadcastReceiver);
            }
        };
        // Posting letGo to the main looper after each broadcast makes it run right after that
        // broadcast's delivery when the looper is idled.
        Handler main = new Handler(Looper.getMainLooper());
        for (int i = 0; i < 10; i++) {
            Intent idle = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                    .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE);
            app.sendBroadcast(idle);
            main.post(letGo);
            // The second idle broadcast is a copy of the first with the incoming number added.
            app.sendBroadcast(new Intent(idle).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "+4795550177"));
            main.post(letGo);
            // as on a busy phone, the two call-end coroutines start together on two of the background scope's
            // threads: each waits in Looper.getMainLooper (which locks Looper.class) until both broadcasts are handled
            synchronized (Looper.class) {
                ShadowLooper.idleMainLooper();
            }
            // Once the lock is released the waiting coroutines run; 200 ms lets each call's work
            // finish before the next call starts.
            Thread.sleep(200);
        }
        ContentValues sms = new ContentValues();
        sms.put("address", "+4795550177");
        sms.put("body", "Can't talk now, call you later");
        sms.put("type", Telephony.Sms.MESSAGE_TYPE_SENT);
        sms.put("thread_id", thread);
        // Written into the phone's sent box, not through the app. notifyChange then tells the
        // provider's observers about the new row.
        Uri row = app.getContentResolver().insert(Telephony.Sms.Sent.CONTENT_URI, sms);
        app.getContentResolver().notifyChange(row, null);

        String count = "0";
        // There is no early exit: the full 2 s of polling lets a second copy that arrives late
        // push the count above 1.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            File file = app.getDatabasePath("MessageAppDb");
            try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
                 Cursor c = db.rawQuery("SELECT count(*) FROM messages_table WHERE body = 'Can''t talk now, call you later'", null)) {
                count = c.moveToFirst() ? c.getString(0) : "0";
            } catch (RuntimeException notYet) {
                count = "0";
            }
        }
        assertEquals("1", count);
    }

    public static String storedBody(Application app, String address) {
        File file = app.getDatabasePath("MessageAppDb");
        // Returns the first body for the address, or null when the file is missing, no row matches
        // or the read throws.
        if (!file.exists()) return null;
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("SELECT body FROM messages_table WHERE address = ?", new String[] {address})) {
            return c.moveToFirst() ? c.getString(0) : null;
        } catch (RuntimeException notYet) {
            return null;
        }
    }

    /** A GSM SMS-DELIVER PDU from an international number, in the 7-bit alphabet (letters, digits, space, ".,?:"). */
    public static byte[] pdu(String from, String body) {
        // The first character, the leading plus, is dropped from the number.
        String digits = from.substring(1);
        // The digit count goes in as two hex digits, followed by the fixed 91.
        StringBuilder hex = new StringBuilder("0004").append(String.format("%02X91", digits.length()));
        // An odd digit count is padded with F so the digits pair up.
        String padded = digits.length() % 2 == 0 ? digits : digits + "F";
        // Each pair is written swapped, so the digits 4790 become 7409.
        for (int i = 0; i < padded.length(); i += 2) hex.append(padded.charAt(i + 1)).append(padded.charAt(i));
        // The fixed fields are followed by the body length as two hex digits, counted in
        // characters, each of which takes one septet.
        hex.append("0000").append("62211071000000").append(String.format("%02X", body.length()));
        // (n × 7 + 7) / 8 rounds the bit count up to whole bytes: 12 characters make 84 bits, and
        // 91 / 8 = 11 bytes.
        byte[] packed = new byte[(body.length() * 7 + 7) / 8];
        for (int i = 0; i < body.length(); i++) {
            int bit = i * 7;
            // Only the low 7 bits of each character are kept, so characters outside that range do
            // not survive as written.
            int septet = body.charAt(i) & 0x7f;
            // The septet goes in at bit offset bit % 8 of its byte, and any bits shifted past 8
            // are cut off by the byte cast.
            packed[bit / 8] |= (byte) (septet << (bit % 8));
            // At offset 0 or 1 the seven bits fit in one byte; from offset 2 on, the rest spills
            // into the next byte. For i = 1, bit = 7: the septet's lowest bit goes to the top of
            // byte 0, and the other six, shifted right by 1, go into byte 1.
            if (bit % 8 > 1) packed[bit / 8 + 1] |= (byte) (septet >> (8 - bit % 8));
        }
        for (byte b : packed) hex.append(String.format("%02X", b));
        return hex(hex.toString());
    }

    public static byte[] hex(String s) {
        // Two hex characters make one byte. An odd trailing character is ignored, and a non-hex
        // pair makes parseInt throw.
        byte[] out = new byte[s.length() / 2];
        // Values above 7F wrap to negative bytes under the cast but keep the same bit pattern.
        for (int i = 0; i < out.length; i++) out[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return out;
    }
}
