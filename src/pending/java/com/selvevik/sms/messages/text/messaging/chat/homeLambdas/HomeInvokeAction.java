package com.selvevik.sms.messages.text.messaging.chat.homeLambdas;

import com.selvevik.sms.messages.text.messaging.chat.oO0Ooo0o.OooOo0o;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;

/**
 * The action is fixed by which constructor is used. (callback, activity) sets 1, the negative
 * action; (activity, callback) sets 0, the positive one. Swapping the argument order flips the
 * action.
 */
public final class HomeInvokeAction implements com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.HISPj7KHQ7 {
    public final int action;
    public final androidx.viewbinding.ViewBinding callback;
    public final HomeMsgActivity initiateNavigation;

    public HomeInvokeAction(androidx.viewbinding.ViewBinding callback, HomeMsgActivity homeMsgActivity) {
        this.action = 1;
        this.callback = callback;
        this.initiateNavigation = homeMsgActivity;
    }

    @Override // com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.HISPj7KHQ7
    public final Object invoke() {
        switch (this.action) {
            case 0:
                HomeMsgActivity homeMsgActivity = this.initiateNavigation;
                HomeMsgActivity.onPositiveAction(this.callback, homeMsgActivity);
                break;
            default:
                HomeMsgActivity.onNegativeAction(this.callback, this.initiateNavigation);
                break;
        }
        return OooOo0o.HISPj7KHQ7;
    }

    public HomeInvokeAction(HomeMsgActivity homeMsgActivity, androidx.viewbinding.ViewBinding callback) {
        this.action = 0;
        this.initiateNavigation = homeMsgActivity;
        this.callback = callback;
    }
}
