/*
 * Adapts a click callback that receives a View into a call to one of PaywallDialog's static click
 * handlers, selected by the integer code the listener was built with. It returns Unit, as Kotlin
 * function types expect.
 */
package com.selvevik.sms.messages.text.messaging.chat.paywall;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PaywallClickListener implements Function1 {
    public final int actionId;
    public final PaywallDialog target;

    public PaywallClickListener(PaywallDialog paywallDialog, int i) {
        this.actionId = i;
        this.target = paywallDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.actionId;
        PaywallDialog paywallDialog = this.target;
        View view = (View) obj;
        // Code 0 is the call-to-action button, 1 is the dismiss text, and any other value is the
        // effect image, matching how PaywallDialog wires them.
        switch (i) {
            case 0:
                PaywallDialog.onPremiumClick(paywallDialog, view);
                break;
            case 1:
                PaywallDialog.onDismissTextClick(paywallDialog, view);
                break;
            default:
                PaywallDialog.onEffectClick(paywallDialog, view);
                break;
        }
        return Unit.INSTANCE;
    }
}
