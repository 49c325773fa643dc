/*
 * Kotlin no-argument function that runs one of four BackupMsgActivity actions, chosen by the
 * actionId fixed at construction, so a single class can serve as several callbacks; every call
 * returns Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.backup4;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.backupMsg.activityMsg.BackupMsgActivity;

public final class ActivityActionRunnable implements Function0 {

    public final int actionId;
    public final BackupMsgActivity activity;

    public ActivityActionRunnable(BackupMsgActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        BackupMsgActivity activity = this.activity;
        // Ids 0, 1 and 2 pick confirm, cancel and restore; any other id, negative ones included,
        // finishes the activity.
        switch (this.actionId) {
            case 0:
                BackupMsgActivity.onDialogConfirm(activity);
                return unit;
            case 1:
                BackupMsgActivity.onDialogCancel(activity);
                return unit;
            case 2:
                int ignored = BackupMsgActivity.INIT_FLAG;
                activity.startRestore();
                return unit;
            default:
                activity.finish();
                return unit;
        }
    }
}
