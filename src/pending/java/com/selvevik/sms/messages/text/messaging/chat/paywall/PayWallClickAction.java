/*
 * Routes a one-argument callback to PayWallActivity, choosing the handler by the construction
 * code. Code 0 treats the argument as a selected PaywallModel and any other code treats it as a
 * clicked View, so one class serves both product selection and view clicks.
 */
package com.selvevik.sms.messages.text.messaging.chat.paywall;

import android.view.View;

import com.selrabex.common.utilities.subscription_module.data.PaywallModel;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.paywallMsg.activity.PayWallActivity;

public final class PayWallClickAction implements Function1 {
    public final int actionId;
    public final PayWallActivity target;

    public PayWallClickAction(PayWallActivity payWallActivity, int i) {
        this.actionId = i;
        this.target = payWallActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.actionId;
        PayWallActivity payWallActivity = this.target;
        // Each branch casts the argument to its own type, so the caller must pass the type that
        // matches its code or a ClassCastException follows.
        switch (i) {
            case 0:
                PayWallActivity.onProductSelected(payWallActivity, (PaywallModel) obj);
                break;
            default:
                PayWallActivity.onActionViewClick(payWallActivity, (View) obj);
                break;
        }
        return Unit.INSTANCE;
    }
}
