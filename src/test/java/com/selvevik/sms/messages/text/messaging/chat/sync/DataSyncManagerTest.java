package com.selvevik.sms.messages.text.messaging.chat.sync;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.Telephony;

import com.selvevik.sms.messages.text.messaging.chat.activityretained.ApplicationBase;
import com.selvevik.sms.messages.text.messaging.chat.activityretained.SingletonComponent2;
import com.selvevik.sms.messages.text.messaging.chat.start.PhoneSmsProvider;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** J14: the phone's SMS store is synced into the app's conversation table, as the home screen's sync does. */
@RunWith(RobolectricTestRunner.class)
public class DataSyncManagerTest {
    @Before
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartFlowTest.startedOnDeviceWithDefaultSmsApp(app.getPackageName());
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS);
        PhoneSmsProvider.install();
    }

    @Test
    public void syncCopiesThePhonesThreadsIntoTheConversationTable() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContentValues sms = new ContentValues();
        sms.put("address", "+15550160");
        sms.put("body", "Dinner at eight");
        sms.put("read", 1);
        app.getContentResolver().insert(Telephony.Sms.Inbox.CONTENT_URI, sms);

        SingletonComponent2 component = (SingletonComponent2) ((ApplicationBase) app).generatedComponent();
        DataSyncManager sync = (DataSyncManager) component.subscriptionProvider.get();
        sync.syncConversations(() -> Unit.INSTANCE, done -> Unit.INSTANCE, false);

        String snippet = null;
        for (int i = 0; i < 100 && snippet == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("MessageAppDb").getPath(), null,
                    SQLiteDatabase.OPEN_READONLY);
                 Cursor c = db.rawQuery("SELECT snippet FROM conversation_table", null)) {
                snippet = c.moveToFirst() ? c.getString(0) : null;
            } catch (RuntimeException notYet) {
                snippet = null;
            }
        }
        assertEquals("Dinner at eight", snippet);
    }
}
