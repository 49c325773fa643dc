/*
 * A Runnable that reposts itself on the activity's handler and keeps its count in progress state
 * stored on SplashMsgActivity.
 */
package com.selvevik.sms.messages.text.messaging.chat.startup2;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.splashMsg.SplashMsgActivity;

/**
 * Advances the splash progress by one step per tick until it reaches 100,
 * then leaves the splash screen once.
 */
public final class SplashProgressTask implements Runnable {
    public final SplashMsgActivity activity;

    public SplashProgressTask(SplashMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Starting from 0, it takes 100 runs, each posted getProgressDelay later, to reach 100;
        // the run that sees 100 posts nothing more.
        if (SplashMsgActivity.getProgressValue(activity) < 100) {
            SplashMsgActivity.setProgressValue(activity, SplashMsgActivity.getProgressValue(activity) + 1);
            SplashMsgActivity.getHandler(activity).postDelayed(this, SplashMsgActivity.getProgressDelay(activity));
            return;
        }
        // When the activity already reports done, the task ends without leaving again.
        if (!SplashMsgActivity.isDone(activity)) {
            SplashMsgActivity.stopProgress(activity);
            SplashMsgActivity.openNextScreen(activity);
        }
    }
}
