package com.selvevik.sms.messages.text.messaging.chat.swipe;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.swipeMsg.SwipeConversationMsgActivity;

/**
 * Runs a swipe preview animation of SwipeConversationMsgActivity as a Runnable; index 0 animates
 * the left-swipe preview and every other index the right-swipe preview.
 */
public final class SwipeRunnable implements Runnable {
    public final int index;
    public final SwipeConversationMsgActivity activity;

    public SwipeRunnable(SwipeConversationMsgActivity swipeConversationMsgActivity, int i) {
        this.index = i;
        this.activity = swipeConversationMsgActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 is matched explicitly, so 1, 2 or any other value starts the right-hand
        // animation.
        switch (this.index) {
            case 0:
                SwipeConversationMsgActivity.animateLeftSwipePreview(this.activity);
                return;
            default:
                SwipeConversationMsgActivity.animateRightSwipePreview(this.activity);
                return;
        }
    }
}
