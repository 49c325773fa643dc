package com.selvevik.sms.messages.text.messaging.chat.support;

import kotlin.jvm.functions.Function1;

/**
 * Result relays chosen by kind. Kind 9 is the end of the paywall's purchase-data query
 * (adcallbacks/PaywallDataLoader): the billing helper's completion flag goes on to the target.
 */
public final class AdCallback implements Function1 {
    public final int kind;
    public final Object target;

    public AdCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object completed) {
        return ((Function1) this.target).invoke(completed);
    }
}
