/*
 * Receives activity results for the compose screen, with the action code picking which result
 * handler runs. Code 0 ignores what the result contains and reschedules alarms only if exact
 * alarms can now be scheduled. Codes 1 to 5 and the default pass the ActivityResult to matching
 * ComposeMsgActivity handlers.
 */
package com.selvevik.sms.messages.text.messaging.chat.composeTasks;

import android.app.AlarmManager;
import android.os.Build;

import androidx.activity.result.ActivityResult;

import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;

public final class ComposeMsgResultCallback implements ActivityResultCallback {
    public final int action;
    public final ComposeMsgActivity activity;
    public ComposeMsgResultCallback(ComposeMsgActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
    @Override
    public final void onActivityResult(Object obj) {
        ComposeMsgActivity activity = this.activity;
        int i = action;
        // The callback is untyped, so the result is cast here. A launcher that delivers another
        // result type fails with ClassCastException before any branch runs.
        ActivityResult activityResult = (ActivityResult) obj;
        switch (i) {
            case 0: {
                int i2 = ComposeMsgActivity.REQUEST_CODE;
                // This only null-checks the result, which this branch never reads.
                Intrinsics.checkNotNullParameter(activityResult, "<unused var>");
                // Reschedule once exact alarms are allowed
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    AlarmManager alarmManager = (AlarmManager) activity.getSystemService(AlarmManager.class);
                    if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                        activity.rescheduleAlarms();
                    }
                }
                return;
            }
            case 1:
                ComposeMsgActivity.handleCameraResult(activity, activityResult);
                return;
            case 2:
                ComposeMsgActivity.handleContactResult(activity, activityResult);
                return;
            case 3:
                ComposeMsgActivity.handleLocationResult(activity, activityResult);
                return;
            case 4:
                ComposeMsgActivity.handleAttachmentResult(activity, activityResult);
                return;
            case 5:
                ComposeMsgActivity.handleMediaResult(activity, activityResult);
                return;
            default:
                ComposeMsgActivity.handleDefaultResult(activity, activityResult);
        }
    }
}
