/*
 * Handles clicks for SwipeConversationMsgActivity. Index 0 calls the activity's static
 * onBackClicked, while any other index passes the clicked view's id to onViewClicked. One listener
 * instance can therefore serve many views, and the activity tells them apart by id.
 */
package com.selvevik.sms.messages.text.messaging.chat.swipe;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.swipeMsg.SwipeConversationMsgActivity;

public final class SwipeClickListener implements View.OnClickListener {
    public final int index;
    public final SwipeConversationMsgActivity activity;

    public SwipeClickListener(SwipeConversationMsgActivity swipeConversationMsgActivity, int i) {
        this.index = i;
        this.activity = swipeConversationMsgActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Index 1 and the default branch behave identically; only 0 differs.
        switch (this.index) {
            case 0:
                SwipeConversationMsgActivity.onBackClicked(this.activity);
                break;
            case 1:
                int i2 = SwipeConversationMsgActivity.requestCode;
                this.activity.onViewClicked(view.getId());
                break;
            default:
                int i3 = SwipeConversationMsgActivity.requestCode;
                this.activity.onViewClicked(view.getId());
                break;
        }
    }
}
