/*
 * A Runnable that calls one of two static TestSuiteActivity methods on the held activity:
 * HISPj7KHQ7 when mode is 0, and Wja3o2vx62 for any other mode, including negative values.
 */
package com.selvevik.sms.messages.text.messaging.chat.activity;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;

public final class ActivityTask implements Runnable {
    public final int mode;
    public final TestSuiteActivity activity;

    public ActivityTask(TestSuiteActivity mTestSuiteActivity, int mode) {
        this.mode = mode;
        this.activity = mTestSuiteActivity;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        TestSuiteActivity activity = this.activity;
        switch (mode) {
            case 0:
                TestSuiteActivity.HISPj7KHQ7(activity);
                return;
            default:
                TestSuiteActivity.Wja3o2vx62(activity);
        }
    }
}
