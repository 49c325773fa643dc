/*
 * One-argument Kotlin function that forwards a BackupFile to the activity: index 0 handles a click
 * on that file, and any other index opens the file's options; both paths return Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.backup4;

import com.selvevik.sms.messages.text.messaging.chat.model.BackupFile;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.backupMsg.activityMsg.BackupMsgActivity;

public final class BackupFileAction implements Function1 {

    public final int index;
    public final BackupMsgActivity activity;

    public BackupFileAction(BackupMsgActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        int actionIndex = this.index;
        BackupMsgActivity activity = this.activity;
        // The cast runs before either handler, so any argument that is not a BackupFile throws
        // ClassCastException and no handler is reached.
        BackupFile file = (BackupFile) value;
        switch (actionIndex) {
            case 0:
                BackupMsgActivity.onBackupFileClick(activity, file);
                return Unit.INSTANCE;
            default:
                BackupMsgActivity.onBackupFileOptions(activity, file);
                return Unit.INSTANCE;
        }
    }
}
