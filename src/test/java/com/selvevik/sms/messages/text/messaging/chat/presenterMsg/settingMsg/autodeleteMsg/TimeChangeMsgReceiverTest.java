package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.autodeleteMsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.Intent;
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

/** J10: the system's clock-change broadcast reaches the receiver the manifest registers, which schedules the auto-delete job. */
@RunWith(RobolectricTestRunner.class)
public class TimeChangeMsgReceiverTest {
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
    public void aTimeZoneChangeSchedulesTheJobThatRunsAutoDeleteAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ((AppPreferences) app.getClass().getMethod("getAppPrefs").invoke(app)).putInt2(30, "autoDelete");
        StoredRows.conversationWithMessage(51, "+15550002121", "clock moved past me", false);
        StoredRows.database().getOpenHelper().getWritableDatabase().execSQL(
                "UPDATE messages_table SET date = ? WHERE threadId = 51",
                new Object[] {System.currentTimeMillis() - TimeUnit.DAYS.toMillis(40)});

        app.sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED));
        ShadowLooper.idleMainLooper();

        JobScheduler scheduler = app.getSystemService(JobScheduler.class);
        JobInfo job = scheduler.getPendingJob(8111235);
        assertNotNull("no job scheduled for the clock change", job);
        assertEquals(TimeChangeMsgJobService.class.getName(), job.getService().getClassName());

        // The system then starts the job's service.
        JobService service = Robolectric.buildService(
                Class.forName(job.getService().getClassName()).asSubclass(JobService.class)).create().get();
        service.onStartJob(null);
        for (int i = 0; i < 100 && messagesInThread(51) > 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(0, messagesInThread(51));
    }
}
