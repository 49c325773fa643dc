package com.selvevik.sms.messages.text.messaging.chat.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Hands a no-argument callback on as the one-argument callback a sender reports its result to
 * (messageactions/SendMessageContinuation: the resend's completion runs once per sent part). Kind 1
 * is the only kind the code creates.
 */
public final class CallbackWrapper implements Function1<Object, Unit> {
    public final Function0 callback;
    public final int kind;

    public CallbackWrapper(Function0 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object result) {
        callback.invoke();
        return Unit.INSTANCE;
    }
}
