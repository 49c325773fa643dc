package com.selvevik.sms.messages.text.messaging.chat.wrappers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The home swipe's interstitial callbacks (lambdas2/DispatchingCallback 13): each of them, on
 * close, on a failed or skipped show (kinds 4 to 7, the first-swipe and later-swipe paths), goes on
 * with the wrapped navigation.
 */
public final class CallbackAdapter implements Function0 {
    public final Function0 action;
    public final int kind;

    public CallbackAdapter(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
