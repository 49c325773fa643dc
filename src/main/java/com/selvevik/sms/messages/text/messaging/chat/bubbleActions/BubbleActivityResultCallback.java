/*
 * Routes an activity result back into the bubble chat activity, with the handler chosen by the
 * integer mode fixed at construction, so one class serves several result launchers. Modes 0, 1 and
 * 3 forward the result to the attachment, media and settings handlers. Mode 2 ignores the result
 * and reschedules alarms only if exact alarms may now be scheduled. Every other mode goes to the
 * catch-all handler.
 */
package com.selvevik.sms.messages.text.messaging.chat.bubbleActions;

import android.app.AlarmManager;
import android.os.Build;

import androidx.activity.result.ActivityResult;

import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResultCallback;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.bubbleMsg.MessagesBubbleMsgActivity;

public final class BubbleActivityResultCallback implements ActivityResultCallback {
    /**
     * Selects the branch in onActivityResult; any value outside 0 to 3, negatives included, falls
     * through to onOtherResult.
     */
    public final int mode;
    public final MessagesBubbleMsgActivity activity;

    public BubbleActivityResultCallback(MessagesBubbleMsgActivity messagesBubbleMsgActivity, int mode) {
        this.mode = mode;
        this.activity = messagesBubbleMsgActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        MessagesBubbleMsgActivity messagesBubbleMsgActivity = this.activity;
        int mode = this.mode;
        // The callback is untyped, so this cast assumes the launcher delivers an ActivityResult;
        // any other type throws ClassCastException here.
        ActivityResult activityResult = (ActivityResult) obj;
        switch (mode) {
            case 0:
                MessagesBubbleMsgActivity.onAttachmentResult(messagesBubbleMsgActivity, activityResult);
                return;
            case 1:
                MessagesBubbleMsgActivity.onMediaResult(messagesBubbleMsgActivity, activityResult);
                return;
            case 2:
                int i = MessagesBubbleMsgActivity.requestCode;
                Intrinsics.checkNotNullParameter(activityResult, "<unused var>");
                // exact alarms can only be rescheduled once the permission was granted
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    AlarmManager alarmManager = messagesBubbleMsgActivity.getSystemService(AlarmManager.class);
                    // A null AlarmManager is handled like a refused permission, so nothing is
                    // rescheduled.
                    if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                        messagesBubbleMsgActivity.rescheduleAlarms();
                    }
                }
                return;
            case 3:
                MessagesBubbleMsgActivity.onSettingsResult(messagesBubbleMsgActivity, activityResult);
                return;
            default:
                MessagesBubbleMsgActivity.onOtherResult(messagesBubbleMsgActivity, activityResult);
                return;
        }
    }
}
