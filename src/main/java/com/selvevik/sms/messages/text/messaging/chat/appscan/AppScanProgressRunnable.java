/*
 * Drives the scan's progress counter as a Handler loop. The counter and the delay are read from
 * the activity on each tick, and each step posts a TaskDispatcher task with code 20 to the UI
 * thread.
 */
package com.selvevik.sms.messages.text.messaging.chat.appscan;

import com.selvevik.sms.messages.text.messaging.chat.dispatch2.TaskDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.appScanMsg.activity.AppScanningActivity;

// Advances the scan progress by one step and reschedules itself until it reaches 100.
public final class AppScanProgressRunnable implements Runnable {
    public final AppScanningActivity activity;


    public AppScanProgressRunnable(AppScanningActivity appScanningActivity) {
        this.activity = appScanningActivity;
    }


    @Override // java.lang.Runnable
    public final void run() {
        AppScanningActivity activity = this.activity;
        int progress = AppScanningActivity.getProgress(activity);
        // Example: at 99 the count becomes 100 and one more run is posted. That run sees 100 and
        // calls onScanFinished instead of posting again.
        if (progress < 100) {
            AppScanningActivity.setProgress(activity, AppScanningActivity.getProgress(activity) + 1);
            activity.runOnUiThread(new TaskDispatcher(activity, 20));
            // Posting this same instance again keeps a single chain running. Because the delay is
            // read on every tick, a changed delay takes effect from the next step.
            AppScanningActivity.getHandler(activity).postDelayed(this, AppScanningActivity.getProgressDelay(activity));
            return;
        }
        AppScanningActivity.onScanFinished(activity);
    }
}
