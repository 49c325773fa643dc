/*
 * Tests auto-delete by writing conversations straight into the app's database and making their
 * messages old by rewriting the date column. Each test then either calls the job service's
 * onStartJob directly or clicks through the settings dialogs, and reads the outcome back with raw
 * SQL. Deletion finishes off the test thread, so results are awaited by sleeping and idling the
 * main looper in rounds. The package-visible helpers oldConversation, messagesInThread and waitFor
 * are also used by the clock-change receiver test.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.autodeleteMsg;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.app.Application;
import android.app.job.JobScheduler;
import android.database.Cursor;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.data_module.database.StoredRows;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.SettingsMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * J34 rules: auto-delete off keeps old messages; a thread left empty loses its conversation, one with newer messages
 * shows the newest; the warning cancelled changes nothing; with nothing old yet the job is scheduled unasked.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoDeleteRulesTest {
    /**
     * Runs before every test and passes this app's own package to the start-flow helper as the
     * default SMS app, so each test starts from the same device state.
     */
    @Before
    public void start() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp(RuntimeEnvironment.getApplication().getPackageName());
    }

    private static String one(String sql, Object... args) {
        try (Cursor c = StoredRows.database().getOpenHelper().getReadableDatabase().query(sql, args)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    static long messagesInThread(long threadId) {
        // The count comes back as text, such as "0", and is parsed to a long, so a thread with no
        // messages gives 0.
        return Long.parseLong(one("SELECT COUNT(*) FROM messages_table WHERE threadId = ?", threadId));
    }

    /** Runs the main looper, with the background work, until done (5 s at most). */
    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each sleep, so one that is already true returns at once.
        // On timeout it returns without error, and the caller's own assertion reports the failure.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Settings' auto-delete row, "30 days" picked and confirmed; returns the choice dialog. */
    static androidx.appcompat.app.AlertDialog chooseThirtyDays(SettingsMsgActivity screen) {
        // The click opens the choice dialog. ShadowDialog returns the most recently shown dialog,
        // which is cast to the AndroidX type that the settings screen uses.
        screen.binding.secondPreference.performClick();
        androidx.appcompat.app.AlertDialog choice = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Marks the monthly option and then confirms it; the option must be chosen before the
        // positive button is pressed.
        choice.findViewById(R.id.llMonthly).performClick();
        choice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return choice;
    }

    /** A conversation whose one message is 40 days old. */
    static void oldConversation(long threadId, String body) {
        // The address is built from the thread id, so each seeded thread gets its own sender.
        StoredRows.conversationWithMessage(threadId, "+1555000" + threadId, body, false);
        // Moves the thread's message 40 days back, which is 10 days past a 30-day limit.
        StoredRows.database().getOpenHelper().getWritableDatabase().execSQL(
                "UPDATE messages_table SET date = ? WHERE threadId = ?",
                new Object[] {System.currentTimeMillis() - TimeUnit.DAYS.toMillis(40), threadId});
    }

    private static void runTheDailyJob() {
        // Starts the service the way the system would and calls onStartJob with null parameters,
        // without going through JobScheduler.
        Robolectric.buildService(AutoDeleteMsgService.class).create().get().onStartJob(null);
    }

    @Test
    public void withAutoDeleteOffOldMessagesStay() throws Exception {
        // The autoDelete preference is never set here, so the job runs with whatever the default
        // is.
        oldConversation(51, "kept forever");
        runTheDailyJob();
        // No event signals that nothing was deleted, so the test waits a fixed second instead of
        // polling.
        Thread.sleep(1000);
        ShadowLooper.idleMainLooper();
        assertEquals("1", one("SELECT COUNT(*) FROM messages_table WHERE threadId = 51"));
    }

    @Test
    public void anEmptiedThreadLosesItsConversationAndAKeptOneShowsItsNewestMessage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ((AppPreferences) app.getClass().getMethod("getAppPrefs").invoke(app)).putInt2(30, "autoDelete");
        oldConversation(52, "old only");
        oldConversation(53, "old part");
        // Thread 53 gets a second message dated now, so after the job it should keep exactly one
        // message, "still here".
        StoredRows.insert("messages_table", "threadId", 53, "contentId", 531, "address", "+155500053",
                "boxId", 1, "type", "sms", "date", System.currentTimeMillis(), "dateSent", 0, "seen", 1, "read", 1,
                "locked", 0, "subId", -1, "starred", 0, "body", "still here", "errorCode", 0, "deliveryStatus", -1,
                "mmsDeliveryStatusString", "", "readReportString", "", "errorType", 0, "messageSize", 0,
                "messageType", 0, "messageCatType", 0, "mmsStatus", 0, "subject", "", "otpCode", "", "parts", "[]");

        runTheDailyJob();
        // Polls for up to 100 rounds of 50 ms until conversation 52's row disappears.
        for (int i = 0; i < 100 && one("SELECT id FROM conversation_table WHERE id = 52") != null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // The loop only watched thread 52, so an extra 300 ms gives the snippet update for thread
        // 53 time to land.
        Thread.sleep(300);
        assertEquals(null, one("SELECT id FROM conversation_table WHERE id = 52"));
        // The snippet must switch to the surviving message's body, not remain the deleted one.
        assertEquals("still here", one("SELECT snippet FROM conversation_table WHERE id = 53"));
    }

    /** Cancel on the warning leaves the old messages and schedules no daily job. */
    @Test
    public void cancellingTheWarningKeepsTheOldMessagesAndSchedulesNothing() throws Exception {
        oldConversation(54, "not yet");
        // Opens settings only after the old message exists, so choosing 30 days finds something to
        // delete.
        SettingsMsgActivity screen = Robolectric.buildActivity(SettingsMsgActivity.class).setup().get();
        androidx.appcompat.app.AlertDialog choice = chooseThirtyDays(screen);
        // Waits for a dialog other than the choice dialog to appear: the warning about the old
        // message.
        waitFor(() -> ShadowDialog.getLatestDialog() != choice);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        // Checks every pending job, not one id: cancelling must leave nothing scheduled at all.
        assertEquals(0, screen.getSystemService(JobScheduler.class).getAllPendingJobs().size());
        assertEquals("1", one("SELECT COUNT(*) FROM messages_table WHERE threadId = 54"));
    }

    /** With no message old enough to go, the daily job is scheduled without a warning: later messages age into it. */
    @Test
    public void withNothingOldYetTheDailyJobIsScheduledWithoutAWarning() throws Exception {
        StoredRows.conversationWithMessage(55, "+155500055", "brand new", false);
        // Sets the message date to now, so none is older than 30 days.
        StoredRows.database().getOpenHelper().getWritableDatabase().execSQL(
                "UPDATE messages_table SET date = ? WHERE threadId = 55", new Object[] {System.currentTimeMillis()});
        SettingsMsgActivity screen = Robolectric.buildActivity(SettingsMsgActivity.class).setup().get();
        chooseThirtyDays(screen);
        JobScheduler jobs = screen.getSystemService(JobScheduler.class);
        // Here no warning should appear, so the test waits directly for the job to be scheduled.
        waitFor(() -> !jobs.getAllPendingJobs().isEmpty());
        // Only the first pending job is checked; it must name AutoDeleteMsgService.
        assertEquals(AutoDeleteMsgService.class.getName(), jobs.getAllPendingJobs().get(0).getService().getClassName());
        assertEquals("1", one("SELECT COUNT(*) FROM messages_table WHERE threadId = 55"));
    }
}
