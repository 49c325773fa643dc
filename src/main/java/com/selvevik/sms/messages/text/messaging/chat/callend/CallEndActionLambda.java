/*
 * Wraps one call-end screen action as a no-argument Kotlin function. The action is fixed by
 * actionId at construction, and invoke always returns Unit. Id 0 dismisses the screen and resets
 * the call-end native ad state, and id 1 finishes the screen and registers an ad click action. Ids
 * 2 to 4 hand off to static helpers on CallEndActivity, and every other id goes to runAction5.
 */
package com.selvevik.sms.messages.text.messaging.chat.callend;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.ads4.ActionInvoker;
import com.selvevik.sms.messages.text.messaging.chat.adconfig.AnalyticsConfig;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.callerSdkMsg.CallEndActivity;

public final class CallEndActionLambda implements Function0 {
    /**
     * Selects the switch branch in invoke; any value outside 0 to 4 takes the default branch.
     */
    public final int actionId;
    public final CallEndActivity activity;

    public CallEndActionLambda(CallEndActivity callEndActivity, int i2) {
        this.actionId = i2;
        this.activity = callEndActivity;
    }

    // Runs the call-end screen action selected by actionId.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CallEndActivity callEndActivity = this.activity;
        switch (this.actionId) {
            case 0:
                int i2 = CallEndActivity.DEFAULT_FLAG;
                // The dismiss callback is optional; when it is set, it receives the activity
                // before the ad flags are cleared and the screen finishes.
                Function1 called = callEndActivity.getActionHolder().getOnDismiss();
                if (called != null) {
                    called.invoke(callEndActivity);
                }
                // Both native ad flags are cleared together before finish(), so the preloaded and
                // requested state do not stay set after this screen is dismissed.
                AppUtils.setCallEndNativeAdPreloaded(false);
                AppUtils.resetCallEndNativeAdRequested();
                callEndActivity.finish();
                break;
            case 1:
                int i3 = CallEndActivity.DEFAULT_FLAG;
                callEndActivity.finish();
                // Runs after finish() has been requested; the ActionInvoker is stored as the
                // banner or native ad click handler.
                AnalyticsConfig.setBannerOrNativeAdOnClick(new ActionInvoker(24));
                break;
            case 2:
                CallEndActivity.runAction2(callEndActivity);
                break;
            case 3:
                CallEndActivity.runAction3(callEndActivity);
                break;
            case 4:
                CallEndActivity.runAction4(callEndActivity);
                break;
            // Catches 5 as well as any other value, including negative ids, so an unexpected id
            // still runs runAction5.
            default:
                CallEndActivity.runAction5(callEndActivity);
                break;
        }
        return unit;
    }
}
