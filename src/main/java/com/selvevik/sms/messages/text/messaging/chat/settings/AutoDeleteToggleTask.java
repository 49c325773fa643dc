/*
 * Carries out an auto-delete on/off choice from the settings screen as a Kotlin Function0, then
 * resumes a waiting coroutine with true. Turning off cancels the scheduled JobScheduler job and
 * dismisses the loading dialog. Turning on shows a progress dialog and schedules a persisted daily
 * job that runs AutoDeleteMsgService. It then runs the activity's deleteOldMessagesMsg right away
 * rather than waiting for the first job run. The continuation is resumed only after the branch's
 * work, so the caller's suspension ends once that work has been started.
 */
package com.selvevik.sms.messages.text.messaging.chat.settings;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;

import com.selvevik.sms.messages.text.messaging.chat.R;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.CancellableContinuation;
import com.selvevik.sms.messages.text.messaging.chat.dialogs.LoadingDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.SettingsMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.autodeleteMsg.AutoDeleteMsgService;

import java.util.concurrent.TimeUnit;

public final class AutoDeleteToggleTask implements Function0 {
    public final int switchId;
    public final SettingsMsgActivity activity;
    /**
     * Resumed once at the end of invoke; a CancellableContinuation that is resumed a second time
     * throws, so each instance must be invoked only once.
     */
    public final CancellableContinuation continuation;

    public AutoDeleteToggleTask(int switchId, SettingsMsgActivity activity, CancellableContinuation continuation) {
        this.switchId = switchId;
        this.activity = activity;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke() {
        // switchId 0 cancels the daily auto-delete job, any other value schedules it.
        int i = (switchId == 0) ? 1 : 0;
        SettingsMsgActivity activity = this.activity;
        if (i == 1) {
            int constant = AutoDeleteMsgService.companionMarker;
            Intrinsics.checkNotNullParameter(activity, "context");
            JobScheduler scheduler = (JobScheduler) activity.getSystemService(JobScheduler.class);
            if (scheduler != null) {
                // Uses the same job ID as the schedule call below, so it targets the job that
                // branch creates; without a JobScheduler service the cancel is skipped silently.
                scheduler.cancel(8120235);
            }
            // This branch dismisses the loading dialog; the scheduling branch shows it and
            // deleteOldMessagesMsg closes it once the old messages are deleted.
            LoadingDialog.dismissLoading();
        } else if (i == 0) {
            LoadingDialog.showLoading(activity, activity.getString(R.string.delete_old_msg_progress_msg));
            int constant1 = AutoDeleteMsgService.companionMarker;
            ComponentName componentName = new ComponentName(activity, AutoDeleteMsgService.class);
            // The period is one day, 86,400,000 ms, and setPersisted keeps the job scheduled
            // across device reboots.
            JobInfo jobInfo = new JobInfo.Builder(8120235, componentName).setPeriodic(TimeUnit.DAYS.toMillis(1L)).setPersisted(true).build();
            JobScheduler jobScheduler = (JobScheduler) activity.getSystemService(JobScheduler.class);
            if (jobScheduler != null) {
                jobScheduler.schedule(jobInfo);
            }
            // If deleteOldMessagesMsg has not been assigned, this throws, and the continuation is
            // then not resumed with true by this call.
            if (activity.deleteOldMessagesMsg == null) {
                Intrinsics.throwUninitializedPropertyAccessException("deleteOldMessagesMsg");
                throw null;
            }
            activity.deleteOldMessagesMsg.run();
        } else {
            throw new NoWhenBranchMatchedException();
        }
        Boolean resumeValue = Boolean.TRUE;
        // Both branches end here with true; ContinuationResumeFalseTask resumes with false
        // instead.
        continuation.resumeWith(resumeValue);
        return Unit.INSTANCE;
    }
}
