package com.selvevik.sms.messages.text.messaging.chat.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the caller's optional callback, so a load can be handed a callback that may be null.
 */
public final class FunctionCallback implements Function0 {
    public final Function0 $callback;
    public final int $type;

    public FunctionCallback(Function0 callback, int type) {
        this.$callback = callback;
        this.$type = type;
    }

    @Override
    public final Object invoke() {
        if ($callback != null) {
            $callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
