/*
 * With auto-delete set to 30 days and a 40-day-old message stored, sends the system's
 * time-zone-changed broadcast. It then checks that a job for TimeChangeMsgJobService is pending
 * under a fixed id. Next it starts that service as the system would and waits for the old message
 * to be deleted, using AutoDeleteRulesTest's helpers for seeding, polling and counting.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.autodeleteMsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.Intent;

import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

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

    @Test
    public void aTimeZoneChangeSchedulesTheJobThatRunsAutoDeleteAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ((AppPreferences) app.getClass().getMethod("getAppPrefs").invoke(app)).putInt2(30, "autoDelete");
        AutoDeleteRulesTest.oldConversation(51, "clock moved past me");

        app.sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED));
        // Idling the main looper delivers the broadcast to the receiver declared in the manifest.
        ShadowLooper.idleMainLooper();

        JobScheduler scheduler = app.getSystemService(JobScheduler.class);
        // Looks up the job by the fixed id that the test expects the receiver to use; null means
        // nothing was scheduled under it.
        JobInfo job = scheduler.getPendingJob(8111235);
        assertNotNull("no job scheduled for the clock change", job);
        assertEquals(TimeChangeMsgJobService.class.getName(), job.getService().getClassName());

        // The system then starts the job's service.
        JobService service = Robolectric.buildService(
                Class.forName(job.getService().getClassName()).asSubclass(JobService.class)).create().get();
        service.onStartJob(null);
        // Polls until thread 51 has no messages; the assertion after it catches a timeout.
        AutoDeleteRulesTest.waitFor(() -> AutoDeleteRulesTest.messagesInThread(51) == 0);
        assertEquals(0, AutoDeleteRulesTest.messagesInThread(51));
    }
}
