package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.autodeleteMsg;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;

import com.selvevik.sms.messages.text.messaging.chat.data_module.database.StoredRows;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** J34: the daily auto-delete job, with "delete after 30 days" chosen, deletes the older messages and keeps the newer. */
@RunWith(RobolectricTestRunner.class)
public class AutoDeleteMsgServiceTest {
    @Before
    public void start() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp(RuntimeEnvironment.getApplication().getPackageName());
    }

    private static long messagesInThread(long threadId) {
        try (Cursor cursor = StoredRows.database().getOpenHelper().getReadableDatabase()
                .query("SELECT COUNT(*) FROM messages_table WHERE threadId = ?", new Object[] {threadId})) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    @Test
    public void deletesTheMessagesOlderThanTheChosenDays() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ((AppPreferences) app.getClass().getMethod("getAppPrefs").invoke(app)).putInt2(30, "autoDelete");
        StoredRows.conversationWithMessage(41, "+15550001212", "old news", false);
        StoredRows.database().getOpenHelper().getWritableDatabase().execSQL(
                "UPDATE messages_table SET date = ? WHERE threadId = 41",
                new Object[] {System.currentTimeMillis() - TimeUnit.DAYS.toMillis(40)});
        StoredRows.conversationWithMessage(42, "+15550001313", "fresh", false);
        StoredRows.database().getOpenHelper().getWritableDatabase().execSQL(
                "UPDATE messages_table SET date = ? WHERE threadId = 42", new Object[] {System.currentTimeMillis()});

        AutoDeleteMsgService service = Robolectric.buildService(AutoDeleteMsgService.class).create().get();
        service.onStartJob(null);
        for (int i = 0; i < 100 && messagesInThread(41) > 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(0, messagesInThread(41));
        assertEquals(1, messagesInThread(42));
    }
}
