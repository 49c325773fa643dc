/*
 * Adapts a StarredActionHandler to Kotlin's one-argument function type: invoke casts its argument
 * to Integer, passes it to the handler and returns Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

import com.selvevik.sms.messages.text.messaging.chat.starred2.StarredActionHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntegerCallbackAdapter implements Function1 {
    public final int mode;
    public final StarredActionHandler target;

    public IntegerCallbackAdapter(StarredActionHandler target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object adData) {
        Integer i = (Integer) adData;
        target.invoke(i);
        return Unit.INSTANCE;
    }
}
