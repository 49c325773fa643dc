package com.selvevik.sms.messages.text.messaging.chat.dispatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Hands the privacy-consent result to its callback when run (ActionDispatcher's consent case posts it
 * to the main thread). Kind 1 is the only kind the code creates.
 */
public final class ConsentResultTask implements Function0<Unit> {
    public final int kind;
    public final Function1 callback;
    public final boolean consentGiven;

    public ConsentResultTask(int kind, Function1 callback, boolean consentGiven) {
        this.kind = kind;
        this.callback = callback;
        this.consentGiven = consentGiven;
    }

    @Override
    public Unit invoke() {
        callback.invoke(consentGiven);
        return Unit.INSTANCE;
    }
}
