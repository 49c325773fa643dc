/*
 * Routes clicks in the bubble activity's composer and attachment menu to one of the activity's
 * actions, chosen by the kind fixed at construction: 0 send, 1 attach, 2 hide keyboard, 3 camera,
 * 4 gallery, 5 location, 6 contact, 7 schedule, and anything else expands the menu.
 */
package com.selvevik.sms.messages.text.messaging.chat.bubbleActions;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.bubbleMsg.MessagesBubbleMsgActivity;

public final class BubbleClickListener implements View.OnClickListener {
    public final int kind;
    public final MessagesBubbleMsgActivity activity;

    public BubbleClickListener(MessagesBubbleMsgActivity bubbleMsgActivity, int i) {
        this.kind = i;
        this.activity = bubbleMsgActivity;
    }

    @Override
    public final void onClick(View it) {
        // The clicked view is ignored and only kind decides the action, so one instance per kind
        // is needed and the same instance can serve several views.
        switch (this.kind) {
            case 0:
                MessagesBubbleMsgActivity.onSendClicked(this.activity);
                return;
            case 1:
                MessagesBubbleMsgActivity.onAttachClicked(this.activity);
                return;
            case 2:
                int requestCode = MessagesBubbleMsgActivity.REQUEST_CODE;
                this.activity.hideKeyboard();
                return;
            case 3:
                MessagesBubbleMsgActivity.onCameraClicked(this.activity);
                return;
            case 4:
                MessagesBubbleMsgActivity.onGalleryClicked(this.activity);
                return;
            case 5:
                MessagesBubbleMsgActivity.onLocationClicked(this.activity);
                return;
            case 6:
                MessagesBubbleMsgActivity.onContactClicked(this.activity);
                return;
            case 7:
                MessagesBubbleMsgActivity.onScheduleClicked(this.activity);
                return;
            // Any value outside 0 to 7, negatives included, lands here and expands the menu.
            default:
                int requestCode2 = MessagesBubbleMsgActivity.REQUEST_CODE;
                this.activity.expandMenu();
        }
    }
}
