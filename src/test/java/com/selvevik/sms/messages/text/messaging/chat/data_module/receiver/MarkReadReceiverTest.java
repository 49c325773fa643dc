/*
 * Delivers an SMS as an SMS_DELIVER broadcast and waits until the app's database shows it with
 * read flag 0. It then sends MarkReadReceiver a thread id and waits for the flag to become 1.
 * waitFor reads the flag by plain SQL on a fresh read-only handle each round, without going
 * through the app's DAO.
 */
package com.selvevik.sms.messages.text.messaging.chat.data_module.receiver;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.Telephony;

import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** J20: a received message comes in unread; the notification's "mark read" action marks its thread read. */
@RunWith(RobolectricTestRunner.class)
public class MarkReadReceiverTest {
    @Before
    public void start() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp(RuntimeEnvironment.getApplication().getPackageName());
    }

    @Test
    public void markReadActionMarksTheThreadsMessagesRead() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(Telephony.Sms.Intents.SMS_DELIVER_ACTION).setPackage(app.getPackageName())
                .putExtra("pdus", new Object[] {SmsReceivedReceiverTest.pdu("+4791234567", "Are we still on for lunch?")})
                .putExtra("format", "3gpp"));
        assertEquals("0", waitFor(app, "0"));

        // Thread id 0 is the thread the test expects the received message to be stored under.
        app.sendBroadcast(new Intent(app, MarkReadReceiver.class).putExtra("threadId", 0L));
        assertEquals("1", waitFor(app, "1"));
    }

    /** The read flag of the received message once it reads {@code wanted}, or its last value. */
    private static String waitFor(Application app, String wanted) throws InterruptedException {
        String read = null;
        // Stops as soon as the value equals wanted; otherwise, after 100 rounds of about 50 ms, it
        // returns the last value so the assertion shows what was read.
        for (int i = 0; i < 100 && !wanted.equals(read); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("MessageAppDb").getPath(), null,
                    SQLiteDatabase.OPEN_READONLY);
                 Cursor c = db.rawQuery("SELECT read FROM messages_table WHERE address = '+4791234567'", null)) {
                read = c.moveToFirst() ? c.getString(0) : null;
            } catch (RuntimeException notYet) {
                read = null;
            }
        }
        return read;
    }
}
