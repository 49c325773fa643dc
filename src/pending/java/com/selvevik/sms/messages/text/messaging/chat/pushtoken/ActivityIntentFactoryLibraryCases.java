package com.selvevik.sms.messages.text.messaging.chat.pushtoken;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import com.selvevik.sms.messages.text.messaging.chat.consumers.ResultHandler;

/**
 * The case of the R8 group ActivityIntentFactory that is library code: a ResultHandler's handle(),
 * from a library whose class the tree doesn't hold. Nothing in the app creates it, so this piece
 * stays out of the build (README).
 */
public final class ActivityIntentFactoryLibraryCases implements Function3 {
    public final int switchId;
    public final Object delegate;

    public ActivityIntentFactoryLibraryCases(Object delegate, int switchId) {
        this.switchId = switchId;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // Any switchId above 3 runs handle and ignores all three arguments.
        ((ResultHandler) this.delegate).handle();
        return Unit.INSTANCE;
    }
}
