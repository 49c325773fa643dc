/*
 * Packs four deferred activity steps into one Runnable, chosen by kind: 0 refreshes the list, 1
 * loads messages, 2 opens the permission guide screen, and any other kind finishes loading. As a
 * Runnable it can be posted to a handler or view, and it runs on whichever thread executes it.
 */
package com.selvevik.sms.messages.text.messaging.chat.bubbleActions;

import android.content.Intent;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.bubbleMsg.MessagesBubbleMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.permissionguideMsg.GuideMsgActivity;

// Single class implementing Runnable, but with a switch to dispatch multiple kinds of actions
public final class BubbleDeferredAction implements Runnable {
    public final int kind;
    public final MessagesBubbleMsgActivity activity;

    public BubbleDeferredAction(MessagesBubbleMsgActivity messagesBubbleMsgActivity, int i) {
        this.kind = i;
        this.activity = messagesBubbleMsgActivity;
    }

    @Override
    public final void run() {
        MessagesBubbleMsgActivity messagesBubbleMsgActivity = this.activity;

        // Execute different actions depending on the kind
        switch (this.kind) {
            case 0:
                MessagesBubbleMsgActivity.refreshList(messagesBubbleMsgActivity);
                return;
            case 1:
                MessagesBubbleMsgActivity.loadMessages(messagesBubbleMsgActivity);
                return;
            case 2:
                int requestCode = MessagesBubbleMsgActivity.REQUEST_CODE;
                // Opens GuideMsgActivity with guide_type 3 and a null options bundle; no result is
                // requested, so nothing comes back to the bubble activity.
                Intent intent = new Intent(messagesBubbleMsgActivity, GuideMsgActivity.class);
                int requestCode3 = MessagesBubbleMsgActivity.REQUEST_CODE;
                intent.putExtra("guide_type", 3);
                messagesBubbleMsgActivity.startActivity(intent, null);
                return;
            default:
                MessagesBubbleMsgActivity.finishLoading(messagesBubbleMsgActivity);
        }
    }
}
