/*
 * Zero-argument function that runs one of four static AppLanguageMsgActivity actions, picked by
 * the integer given at construction: 0 continues, 1 closes, 2 retries and anything else finishes.
 * It always returns Unit, so it fits where a Kotlin Function0 returning Unit is expected.
 */
package com.selvevik.sms.messages.text.messaging.chat.languagescreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.localeMsg.activityMsg.AppLanguageMsgActivity;

public final class ActivityActionFunction implements Function0 {
    public final int action;
    public final AppLanguageMsgActivity activity;

    public ActivityActionFunction(AppLanguageMsgActivity appLanguageMsgActivity, int i) {
        this.action = i;
        this.activity = appLanguageMsgActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.action;
        AppLanguageMsgActivity appLanguageMsgActivity = this.activity;
        switch (i) {
            case 0:
                AppLanguageMsgActivity.onContinueAction(appLanguageMsgActivity);
                return Unit.INSTANCE;
            case 1:
                AppLanguageMsgActivity.onCloseAction(appLanguageMsgActivity);
                return Unit.INSTANCE;
            case 2:
                AppLanguageMsgActivity.onRetryAction(appLanguageMsgActivity);
                return Unit.INSTANCE;
            // Any code outside 0 to 2, negatives included, lands here and finishes.
            default:
                AppLanguageMsgActivity.onFinishAction(appLanguageMsgActivity);
                return Unit.INSTANCE;
        }
    }
}
