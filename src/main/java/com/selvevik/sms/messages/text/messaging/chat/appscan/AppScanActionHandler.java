/*
 * Wraps several AppScanningActivity operations in one no-argument Kotlin callback. The action code
 * is fixed at construction and picks the branch each time invoke runs. Code 0 closes the activity
 * and then replaces the shared ad click action in AnalyticsConfig. Codes 1 to 3 and all other
 * codes each pass the activity to one of its static handlers.
 */
package com.selvevik.sms.messages.text.messaging.chat.appscan;

import com.selvevik.sms.messages.text.messaging.chat.ads4.ActionInvoker;
import com.selvevik.sms.messages.text.messaging.chat.adconfig.AnalyticsConfig;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.appScanMsg.activity.AppScanningActivity;

/**
 * One callback class handles several AppScanningActivity actions, picked by the code passed at
 * construction. invoke always returns Unit.
 */
public final class AppScanActionHandler implements Function0 {
    /**
     * Set once in the constructor and read on every invoke, so one instance always performs the
     * same operation.
     */
    public final int action;
    public final AppScanningActivity activity;


    public AppScanActionHandler(AppScanningActivity appScanningActivity, int i) {
        this.action = i;
        this.activity = appScanningActivity;
    }


    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                AppScanningActivity appScanningActivity = this.activity;
                // The activity finishes first, and then action 20 becomes the ad click action of
                // AnalyticsConfig.
                appScanningActivity.finish();
                AnalyticsConfig.setBannerOrNativeAdOnClick(new ActionInvoker(20));
                return Unit.INSTANCE;
            case 1:
                AppScanningActivity.onRetryClicked(this.activity);
                return Unit.INSTANCE;
            case 2:
                AppScanningActivity.onSettingsClicked(this.activity);
                return Unit.INSTANCE;
            case 3:
                AppScanningActivity.onDismissClicked(this.activity);
                return Unit.INSTANCE;
            // Codes outside 0 to 3 fall through to the close handler instead of being ignored.
            default:
                AppScanningActivity.onCloseClicked(this.activity);
                return Unit.INSTANCE;
        }
    }
}
