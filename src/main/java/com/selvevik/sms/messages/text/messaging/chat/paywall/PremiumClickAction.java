/*
 * Turns a View click callback into a call to one of PremiumActivity's static handlers, picked by
 * the code given at construction: 0 runs the close handler and any other value runs the explore
 * handler. It returns Unit so it fits Kotlin's one-argument function type.
 */
package com.selvevik.sms.messages.text.messaging.chat.paywall;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.paywallMsg.activity.PremiumActivity;

public final class PremiumClickAction implements Function1 {
    public final int actionId;
    public final PremiumActivity target;

    public PremiumClickAction(PremiumActivity premiumActivity, int i) {
        this.actionId = i;
        this.target = premiumActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.actionId;
        PremiumActivity premiumActivity = this.target;
        // The argument must be a View, otherwise this cast throws ClassCastException.
        View view = (View) obj;
        switch (i) {
            case 0:
                PremiumActivity.onCloseClicked(premiumActivity, view);
                break;
            default:
                PremiumActivity.onExploreClicked(premiumActivity, view);
                break;
        }
        return Unit.INSTANCE;
    }
}
