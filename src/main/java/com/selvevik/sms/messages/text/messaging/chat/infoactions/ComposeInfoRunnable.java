/*
 * Runs one of three activity actions, chosen by an id fixed at construction. Id 0 refreshes the
 * conversation info, id 1 starts HomeMsgActivity from this activity, and any other id calls
 * finishAfterAction on it.
 */
package com.selvevik.sms.messages.text.messaging.chat.infoactions;

import android.content.Intent;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg.ComposeInfoMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;

public final class ComposeInfoRunnable implements Runnable {
    public final int actionId;
    public final ComposeInfoMsgActivity activity;

    public ComposeInfoRunnable(ComposeInfoMsgActivity composeInfoMsgActivity, int i) {
        this.actionId = i;
        this.activity = composeInfoMsgActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.actionId;
        ComposeInfoMsgActivity composeInfoMsgActivity = this.activity;
        switch (i) {
            case 0:
                ComposeInfoMsgActivity.refreshConversationInfo(composeInfoMsgActivity);
                return;
            case 1:
                int i2 = ComposeInfoMsgActivity.requestCode;
                // The intent is built with no extras or flags; it names only the target activity
                // class.
                composeInfoMsgActivity.startActivity(new Intent(composeInfoMsgActivity, HomeMsgActivity.class));
                return;
            default:
                // Every id other than 0 and 1 falls through to this branch.
                ComposeInfoMsgActivity.finishAfterAction(composeInfoMsgActivity);
                return;
        }
    }
}
