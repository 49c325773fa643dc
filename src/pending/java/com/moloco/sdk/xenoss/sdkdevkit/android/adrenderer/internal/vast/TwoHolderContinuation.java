package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ContinuationImpl;
import com.selvevik.sms.messages.text.messaging.chat.refs.ObjectRef;

/**
 * Holds parseCompanion's state across suspension. The two references keep partial results, and
 * label records where to resume.
 */
public final class TwoHolderContinuation extends ContinuationImpl {
    public ObjectRef firstRef;
    public ObjectRef secondRef;
    public int label;
    public Object result;

    public TwoHolderContinuation(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return VastParsing.parseCompanion(null, this);
    }
}
