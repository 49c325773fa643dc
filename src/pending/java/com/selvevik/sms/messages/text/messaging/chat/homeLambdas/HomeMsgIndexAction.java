package com.selvevik.sms.messages.text.messaging.chat.homeLambdas;

import com.selvevik.sms.messages.text.messaging.chat.oO0Ooo0o.OooOo0o;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;

/**
 * No-argument callback that reports the selected index to {@link HomeMsgActivity}.
 */
public final class HomeMsgIndexAction implements com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.HISPj7KHQ7 {
    private final HomeMsgActivity activity;
    private final int index;

    /**
     * The index is fixed when the callback is built, so every call reports that same value, not
     * the current selection.
     */
    public HomeMsgIndexAction(HomeMsgActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public Object invoke() {
        HomeMsgActivity.onIndexSelected(this.activity, index);
        return OooOo0o.HISPj7KHQ7;
    }

}
