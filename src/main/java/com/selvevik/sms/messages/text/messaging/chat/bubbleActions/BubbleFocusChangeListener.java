/*
 * Forwards focus changes to one of two screens' handlers, chosen by mode: 0 goes to the bubble
 * chat input handler, anything else to the compose screen handler. The View argument is ignored
 * and only hasFocus is passed on.
 */
package com.selvevik.sms.messages.text.messaging.chat.bubbleActions;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.binding2.ChatScreenBinding;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ConversationLayoutBinding;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.bubbleMsg.MessagesBubbleMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;

public final class BubbleFocusChangeListener implements View.OnFocusChangeListener {

    public final int mode;
    /**
     * Typed as Object so one class can carry either pairing: an activity for mode 0 and a binding
     * otherwise, with view holding the other; a mismatch throws ClassCastException in
     * onFocusChange.
     */
    public final Object target;

    public final Object view;

    public BubbleFocusChangeListener(int mode, Object target, Object view) {
        this.mode = mode;
        this.target = target;
        this.view = view;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.mode) {
            case 0:
                MessagesBubbleMsgActivity.onInputFocusChanged((MessagesBubbleMsgActivity) this.target, (ChatScreenBinding) this.view, hasFocus);
                return;
            default:
                ComposeMsgActivity.onComposeFocusChanged((ConversationLayoutBinding) this.target, (ComposeMsgActivity) this.view, hasFocus);
                return;
        }
    }
}
