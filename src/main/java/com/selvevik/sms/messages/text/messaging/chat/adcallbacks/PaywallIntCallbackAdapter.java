/*
 * Adapts a one-argument callback whose argument is an Integer into a call on a ScheduleFunction,
 * and returns Unit. The variant is fixed at construction, but every variant value takes the same
 * path and forwards the value unchanged.
 */
package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

import com.selvevik.sms.messages.text.messaging.chat.dispatch3.ScheduleFunction;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PaywallIntCallbackAdapter implements Function1 {
    public final int variant;
    public final ScheduleFunction function;

    public PaywallIntCallbackAdapter(ScheduleFunction function, int variant) {
        this.variant = variant;
        this.function = function;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        // The cast lets null through, but any argument that is not an Integer throws
        // ClassCastException before the function is called.
        Integer value = (Integer) obj;
        switch (i) {
            case 0:
                this.function.invoke(value);
                return Unit.INSTANCE;
            default:
                this.function.invoke(value);
                return Unit.INSTANCE;
        }
    }
}
