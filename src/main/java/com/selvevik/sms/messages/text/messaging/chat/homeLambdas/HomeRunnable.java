/*
 * Runs one of four HomeMsgActivity steps as a Runnable, so the step can be handed to code that
 * runs work later; the action number given at construction selects the step.
 */
package com.selvevik.sms.messages.text.messaging.chat.homeLambdas;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;

public final class HomeRunnable implements Runnable {
    public final int action;
    public final HomeMsgActivity activity;

    /**
     * The activity stays referenced for as long as this runnable is kept, whether or not it has
     * run.
     */
    public HomeRunnable(HomeMsgActivity homeMsgActivity, int i) {
        this.action = i;
        this.activity = homeMsgActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HomeMsgActivity homeMsgActivity = this.activity;
        switch (this.action) {
            case 0:
                HomeMsgActivity.setupHomeScreen(homeMsgActivity);
                return;
            case 1:
                HomeMsgActivity.onDelayedRefresh(homeMsgActivity);
                return;
            case 2:
                HomeMsgActivity.onDelayedAdLoad(homeMsgActivity);
                return;
            // Any id other than 0, 1 or 2 runs the delayed check.
            default:
                HomeMsgActivity.onDelayedCheck(homeMsgActivity);
                return;
        }
    }
}
