/*
 * Forwards a view click to one of two BlockingMsgActivity handlers chosen by the code given at
 * construction. Code 0 calls onPrimaryClick and every other value calls onSecondaryClick, so one
 * class can serve two buttons. The clicked view itself is never used.
 */
package com.selvevik.sms.messages.text.messaging.chat.blockmsg;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.blockMsg.activityMsg.BlockingMsgActivity;

public final class BlockingClickListener implements View.OnClickListener {
    public final int action;
    public final BlockingMsgActivity activity;

    public BlockingClickListener(BlockingMsgActivity blockingMsgActivity, int i) {
        this.action = i;
        this.activity = blockingMsgActivity;
    }

    public final void onClick(View view) {
        int i = this.action;
        BlockingMsgActivity blockingMsgActivity = this.activity;
        switch (i) {
            case 0:
                BlockingMsgActivity.onPrimaryClick(blockingMsgActivity);
                return;
            default:
                BlockingMsgActivity.onSecondaryClick(blockingMsgActivity);
                return;
        }
    }
}
