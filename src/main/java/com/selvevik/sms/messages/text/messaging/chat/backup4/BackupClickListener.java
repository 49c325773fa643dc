/*
 * Click handler that sends a tap to one of five backup-screen actions, chosen by the index fixed
 * at construction. Index 2 logs an analytics event, then starts the restore on the calling thread.
 * Index 3 launches BackupStartLambda on the background scope, which reads the message threads and
 * then hands the list to BackupRunner on the main scope, so onClick returns without waiting for
 * the read.
 */
package com.selvevik.sms.messages.text.messaging.chat.backup4;

import android.view.View;

import kotlinx.coroutines.BuildersKt;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.backupMsg.activityMsg.BackupMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class BackupClickListener implements View.OnClickListener {

    public final int index;
    public final BackupMsgActivity activity;

    public BackupClickListener(BackupMsgActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BackupMsgActivity activity = this.activity;
        // Indices above 3 or below 0 fall to the default branch, which opens the options.
        switch (this.index) {
            case 0:
                BackupMsgActivity.onBackClick(activity);
                return;
            case 1:
                BackupMsgActivity.onInfoClick(activity);
                return;
            case 2:
                {
                    int ignored = BackupMsgActivity.INIT_FLAG;
                    AppUtils.logAnalyticsEvent(null, "bckup_rest_restore");
                    activity.startRestore();
                    return;
                }
            case 3:
                {
                    int ignored = BackupMsgActivity.INIT_FLAG;
                    // launch returns as soon as the coroutine is queued; any result or failure of
                    // the backup start is handled inside BackupStartLambda and BackupRunner, not
                    // here.
                    BuildersKt.launch(
                            AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new BackupStartLambda(activity, null));
                    return;
                }
            default:
                {
                    int ignored = BackupMsgActivity.INIT_FLAG;
                    activity.showOptions();
                    return;
                }
        }
    }
}
