package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

// Intent block that leaves the given intent unchanged.
public final class IntentParamChecker implements Function1 {
    /**
     * This is a shared instance. The argument is never read, and the result is always Unit.
     */
    public static final IntentParamChecker INSTANCE = new IntentParamChecker();

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
