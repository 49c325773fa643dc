/*
 * Wraps the home screen's positive or negative action as a Kotlin no-argument function that
 * forwards a view binding and the activity to HomeMsgActivity. The constructor's argument order
 * decides which action runs, and invoke returns Unit.INSTANCE as Function0 requires.
 */
package com.selvevik.sms.messages.text.messaging.chat.homeLambdas;

import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;

public final class HomeInvokeAction implements kotlin.jvm.functions.Function0 {
    public final int action;
    public final androidx.viewbinding.ViewBinding callback;
    public final HomeMsgActivity initiateNavigation;

    /**
     * Binding first, then activity, selects action 1, which runs the negative handler.
     */
    public HomeInvokeAction(androidx.viewbinding.ViewBinding callback, HomeMsgActivity homeMsgActivity) {
        this.action = 1;
        this.callback = callback;
        this.initiateNavigation = homeMsgActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                HomeMsgActivity homeMsgActivity = this.initiateNavigation;
                // Both handlers take the binding first and the activity second, whichever
                // constructor built this instance.
                HomeMsgActivity.onPositiveAction(this.callback, homeMsgActivity);
                break;
            default:
                HomeMsgActivity.onNegativeAction(this.callback, this.initiateNavigation);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Activity first, then binding, selects action 0, which runs the positive handler; both
     * constructors fill the same fields.
     */
    public HomeInvokeAction(HomeMsgActivity homeMsgActivity, androidx.viewbinding.ViewBinding callback) {
        this.action = 0;
        this.initiateNavigation = homeMsgActivity;
        this.callback = callback;
    }
}
