/*
 * Feeds a downloaded MMS in the way the MMS library hands it on. retrieveConf builds an
 * m-retrieve-conf PDU, which is written to a cache file, and the file's path is broadcast with a
 * location URL. stored then polls the app's database file until the row appears. The tests check
 * that the row is stored as type mms with a text/plain part, that the thread's notification shows
 * the MMS text, and that an MMS updated broadcast leaves a single row. The updated broadcast
 * concerns an MMS the app already holds, with MMS_PREFERENCES naming its thread and sender. Setup
 * grants the read, receive and notification permissions and installs the test SMS provider and
 * PhoneMmsStore.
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
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.Telephony;

import com.selvevik.sms.messages.text.messaging.chat.mms.MmsPreferences;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.start.PhoneSmsProvider;
import com.selvevik.sms.messages.text.messaging.chat.utilsMsg.GsonExtensionsKt;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** J17: a downloaded MMS, handed on by the MMS library's MMS_RECEIVED broadcast, is stored in the app under its sender. */
@RunWith(RobolectricTestRunner.class)
public class MmsReceivedReceiverTest {
    @Before
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartFlowTest.startedOnDeviceWithDefaultSmsApp(app.getPackageName());
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_MMS,
                Manifest.permission.POST_NOTIFICATIONS);
        PhoneSmsProvider.install();
        PhoneMmsStore.install();
    }

    @Test
    public void downloadedMmsIsStoredUnderItsSender() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Each test writes its PDU to its own file name in the cache directory.
        File download = new File(app.getCacheDir(), "mms_download.dat");
        try (FileOutputStream out = new FileOutputStream(download)) {
            out.write(retrieveConf("+15550109", "Photos from the trip"));
        }
        app.sendBroadcast(new Intent("com.klinker.android.messaging.MMS_RECEIVED").setPackage(app.getPackageName())
                .putExtra("file_path", download.getPath()).putExtra("location_url", "http://localhost/mms/1"));

        String parts = null;
        for (int i = 0; i < 100 && parts == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            // type and parts are joined with '|' so one string carries both; the
            // startsWith("mms|") check below reads the type from it.
            parts = stored(app, "SELECT type || '|' || parts FROM messages_table WHERE address = '+15550109'");
        }
        assertNotNull("no MMS stored under its sender", parts);
        // The stored parts string is the failure message, so a mismatch shows the JSON actually
        // kept.
        assertTrue(parts, parts.startsWith("mms|") && parts.contains("\"type\":\"text/plain\"")
                && parts.contains("\"text\":\"Photos from the trip\""));
    }

    /** A downloaded MMS from a new sender is notified like an SMS: its thread's notification shows its text. */
    @Test
    public void downloadedMmsIsNotified() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File download = new File(app.getCacheDir(), "mms_notified.dat");
        try (FileOutputStream out = new FileOutputStream(download)) {
            out.write(retrieveConf("+15550142", "Dinner at eight"));
        }
        app.sendBroadcast(new Intent("com.klinker.android.messaging.MMS_RECEIVED").setPackage(app.getPackageName())
                .putExtra("file_path", download.getPath()).putExtra("location_url", "http://localhost/mms/2"));

        // -1 means the thread is not known yet; it is looked up only after the MMS row exists.
        long thread = -1;
        Notification shown = null;
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // The earlier test's MMS may still be notified late, under the same thread id: wait for this one's text.
        for (int i = 0; i < 100 && (shown == null
                || !"Dinner at eight".equals(String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)))); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            if (thread < 0 && stored(app, "SELECT id FROM messages_table WHERE address = '+15550142'") != null) {
                thread = Telephony.Threads.getOrCreateThreadId(app, "+15550142");
            }
            // The notification is looked up under the thread id cast to int, which is the id the
            // app posts it under.
            if (thread >= 0) shown = shadowOf(manager).getNotification((int) thread);
        }
        assertNotNull("no notification for the MMS's thread", shown);
        assertEquals("Dinner at eight", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)));
    }

    /** J18: an "MMS updated" intent for an MMS the app already holds (thread and sender from the send's MMS_PREFERENCES)
     *  keeps one row of it, also when an SMS has the same id in the phone's SMS table. */
    @Test
    public void updatedMmsIsStoredOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // An SMS from another number is delivered and awaited first, so the phone's SMS table
        // already holds a row when the MMS arrives.
        app.sendBroadcast(new Intent(Telephony.Sms.Intents.SMS_DELIVER_ACTION).setPackage(app.getPackageName())
                .putExtra("pdus", new Object[] {SmsReceivedReceiverTest.pdu("+4795550188", "Earlier text")}).putExtra("format", "3gpp"));
        for (int i = 0; i < 100 && SmsReceivedReceiverTest.storedBody(app, "+4795550188") == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        File download = new File(app.getCacheDir(), "mms_updated.dat");
        try (FileOutputStream out = new FileOutputStream(download)) {
            out.write(retrieveConf("+15550177", "Updated photo"));
        }
        app.sendBroadcast(new Intent("com.klinker.android.messaging.MMS_RECEIVED").setPackage(app.getPackageName())
                .putExtra("file_path", download.getPath()).putExtra("location_url", "http://localhost/mms/3"));
        String contentId = null;
        for (int i = 0; i < 100 && contentId == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            contentId = stored(app, "SELECT contentId FROM messages_table WHERE address = '+15550177'");
        }
        assertNotNull("no MMS stored under its sender", contentId);
        long thread = Telephony.Threads.getOrCreateThreadId(app, "+15550177");
        // The MMS_PREFERENCES entry is saved as JSON through the app's Gson and names this MMS's
        // URI, its thread and its sender.
        new AppPreferences(app).putString2("MMS_PREFERENCES", GsonExtensionsKt.getGson().toJson(new MmsPreferences(
                "content://mms/" + contentId, "", thread, Collections.singletonList("+15550177"), 0, "compose")));
        app.sendBroadcast(new Intent(app, MmsUpdatedReceiver.class).putExtra("uri", "content://mms/" + contentId));
        // Waits a fixed 40 rounds (about 2 s) with no early exit, since the expected count of 1
        // already holds before the update; only the full wait gives a second row time to appear.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("1", stored(app, "SELECT count(*) FROM messages_table WHERE address = '+15550177'"));
    }

    /**
     * Returns null when the file does not exist yet, when the query finds no row, or when the
     * query throws; callers poll until the result is not null.
     */
    private static String stored(Application app, String sql) {
        File file = app.getDatabasePath("MessageAppDb");
        if (!file.exists()) return null;
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery(sql, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        } catch (RuntimeException notYet) {
            return null;
        }
    }

    /** An m-retrieve-conf PDU (WAP-209 encoding) from the given number holding one text/plain part. */
    static byte[] retrieveConf(String from, String text) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.writeBytes(new byte[] {(byte) 0x8C, (byte) 0x84, (byte) 0x8D, (byte) 0x92}); // type, MMS version 1.2
        // The address is NUL-terminated ASCII: "+15550109" is 9 characters and gives 10 bytes.
        byte[] address = (from + "\0").getBytes(StandardCharsets.US_ASCII);
        // The length byte counts the byte written after it plus the address bytes; for "+15550109"
        // that is 1 + 10 = 11.
        pdu.writeBytes(new byte[] {(byte) 0x89, (byte) (address.length + 1), (byte) 0x80}); // From: address present
        pdu.writeBytes(address);
        pdu.writeBytes(new byte[] {(byte) 0x85, 0x04, 0x65, 0x53, (byte) 0xF1, 0x00}); // Date (seconds)
        pdu.writeBytes(new byte[] {(byte) 0x84, (byte) 0xA3}); // Content-Type: multipart/mixed
        byte[] body = text.getBytes(StandardCharsets.US_ASCII);
        // The part's text length is written as a single byte, so only its low 8 bits are kept;
        // "Photos from the trip" gives 20.
        pdu.writeBytes(new byte[] {0x01, 0x01, (byte) body.length, (byte) 0x83}); // one part: text/plain
        pdu.writeBytes(body);
        return pdu.toByteArray();
    }
}
