/*
 * Sends clicks on the bubble chat screen's buttons to the activity, passing the screen binding
 * along so the static handlers can read the views.
 */
package com.selvevik.sms.messages.text.messaging.chat.bubbleActions;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.binding2.ChatScreenBinding;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.bubbleMsg.MessagesBubbleMsgActivity;

public final class BubbleButtonClickListener implements View.OnClickListener {
    /**
     * 0 sends; every other value, not only 1, is handled as an attach click.
     */
    public final int mode;

    public final MessagesBubbleMsgActivity activity;

    public final ChatScreenBinding binding;

    public BubbleButtonClickListener(MessagesBubbleMsgActivity messagesBubbleMsgActivity, ChatScreenBinding chatScreenBinding, int mode) {
        this.mode = mode;
        this.activity = messagesBubbleMsgActivity;
        this.binding = chatScreenBinding;
    }

    @Override
    public final void onClick(View view) {
        MessagesBubbleMsgActivity currentActivity;
        switch (mode) {
            case 0:
                currentActivity = activity;
                MessagesBubbleMsgActivity.handleSendClick(binding, currentActivity);
                return;
            default:
                currentActivity = activity;
                MessagesBubbleMsgActivity.handleAttachClick(binding, currentActivity);
                return;
        }

    }
}
