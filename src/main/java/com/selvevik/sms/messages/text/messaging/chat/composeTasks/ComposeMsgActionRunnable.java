/*
 * Runs a message-specific update on the compose activity as a Runnable. Action code 0 refreshes
 * the messages for messageId, and any other code passes messageId to updateComposeState.
 */
package com.selvevik.sms.messages.text.messaging.chat.composeTasks;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;

public final class ComposeMsgActionRunnable implements Runnable {
    public final int action;
    public final ComposeMsgActivity activity;
    public final long messageId;
    public ComposeMsgActionRunnable(ComposeMsgActivity activity, long messageId, int action) {
        this.action = action;
        this.activity = activity;
        this.messageId = messageId;
    }
    @Override
    public final void run() {
        switch (action) {
            case 0:
                ComposeMsgActivity.refreshMessages(activity, messageId); break;
            default:
                // The four false flags, the null and 62 are fixed, so only messageId differs
                // between runnables.
                ComposeMsgActivity.updateComposeState(activity, messageId, false, false, false, false, null, 62);
        }
    }
}
