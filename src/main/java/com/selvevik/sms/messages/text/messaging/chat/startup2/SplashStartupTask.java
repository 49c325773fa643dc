/*
 * Function0 callback that ends the splash screen. Type 0 only calls finishSplash; any other type
 * first stores the current time through AppUtils.setLastSplashShownTime. It always returns Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.startup2;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import kotlin.jvm.functions.Function0;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.splashMsg.SplashMsgActivity;
import kotlin.Unit;

public final class SplashStartupTask implements Function0 {
    public final int type;
    public final SplashMsgActivity activity;

    public SplashStartupTask(SplashMsgActivity splashMsgActivity, int type) {
        this.type = type;
        this.activity = splashMsgActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SplashMsgActivity splashMsgActivity = this.activity;
        switch (this.type) {
            case 0: {
                int i = SplashMsgActivity.splashFlag;
                splashMsgActivity.finishSplash();
                return unit;
            }
            // Any nonzero type, negatives included, takes this path. The time is stored before
            // finishSplash, so code run from finishSplash already sees the new value.
            default: {
                int i = SplashMsgActivity.splashFlag;
                AppUtils.setLastSplashShownTime(System.currentTimeMillis());
                splashMsgActivity.finishSplash();
                return unit;
            }
        }
    }
}
