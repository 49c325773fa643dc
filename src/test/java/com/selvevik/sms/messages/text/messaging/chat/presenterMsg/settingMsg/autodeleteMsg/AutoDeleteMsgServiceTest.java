/*
 * Robolectric test of the auto-delete setting reached from home. One thread gets a message dated
 * 40 days ago and another a message dated now. Settings is then opened from home, 30 days is
 * chosen and the choice is confirmed. The job scheduler must then hold a single job for
 * AutoDeleteMsgService with a one-day interval, and only the older thread's message may be gone.
 * The choosing and waiting helpers come from AutoDeleteRulesTest.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.autodeleteMsg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;

import com.selvevik.sms.messages.text.messaging.chat.conversation3.NotificationEvent;
import com.selvevik.sms.messages.text.messaging.chat.data_module.database.StoredRows;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivityTest;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.SettingsMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * J34: from home, settings' auto-delete set to 30 days and confirmed schedules the daily job and deletes
 * the older messages, keeping the newer.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoDeleteMsgServiceTest {
    @Before
    public void start() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp(RuntimeEnvironment.getApplication().getPackageName());
    }

    @Test
    public void confirmingThirtyDaysSchedulesTheDailyJobAndDeletesTheOlderMessages() throws Exception {
        // After the insert, this message's date is pushed back 40 days, past the 30-day limit
        // chosen below.
        StoredRows.conversationWithMessage(41, "+15550001212", "old news", false);
        StoredRows.database().getOpenHelper().getWritableDatabase().execSQL(
                "UPDATE messages_table SET date = ? WHERE threadId = 41",
                new Object[] {System.currentTimeMillis() - TimeUnit.DAYS.toMillis(40)});
        // The second message is dated now, well inside the limit, so it must survive.
        StoredRows.conversationWithMessage(42, "+15550001313", "fresh", false);
        StoredRows.database().getOpenHelper().getWritableDatabase().execSQL(
                "UPDATE messages_table SET date = ? WHERE threadId = 42", new Object[] {System.currentTimeMillis()});
        HomeMsgActivity home = HomeMsgActivityTest.openHome();
        // Once a purchase makes the user ad-free, home's top-left button opens settings (test code only
        // sets paid, as README says).
        home.getPreferences().putBoolean3("ads_free", true);
        // The event is posted on the default bus and the looper idled before the tap, so home has
        // handled it first.
        EventBus.getDefault().post(new NotificationEvent());
        ShadowLooper.idleMainLooper();
        home.getBinding().stubOptions.contentBinding.chatScreen.ivPhotoTopLeft.performClick();
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(SettingsMsgActivity.class.getName(), settings.getComponent().getClassName());
        SettingsMsgActivity screen = Robolectric.buildActivity(SettingsMsgActivity.class, settings).setup().get();

        // chooseThirtyDays returns the choice dialog; the wait ends once a different dialog is the
        // latest, and that dialog's positive button is clicked as the confirmation.
        androidx.appcompat.app.AlertDialog choice = AutoDeleteRulesTest.chooseThirtyDays(screen);
        AutoDeleteRulesTest.waitFor(() -> ShadowDialog.getLatestDialog() != choice);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waits until thread 41 has no messages, so the deletion has finished before the jobs and
        // counts are checked.
        AutoDeleteRulesTest.waitFor(() -> AutoDeleteRulesTest.messagesInThread(41) == 0);

        List<JobInfo> jobs = screen.getSystemService(JobScheduler.class).getAllPendingJobs();
        // Exactly one pending job, so confirming did not schedule the job twice.
        assertEquals(1, jobs.size());
        assertEquals(AutoDeleteMsgService.class.getName(), jobs.get(0).getService().getClassName());
        // The interval must be one day in milliseconds, 86,400,000.
        assertEquals(TimeUnit.DAYS.toMillis(1), jobs.get(0).getIntervalMillis());
        assertEquals(0, AutoDeleteRulesTest.messagesInThread(41));
        assertEquals(1, AutoDeleteRulesTest.messagesInThread(42));
    }
}
