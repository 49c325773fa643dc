/*
 * Holds the suspended state of Preconditions2.save so the call can resume later: invokeSuspend
 * stores the resumed value, flags the label and re-enters save with this continuation.
 */
package com.selvevik.sms.messages.text.messaging.chat.call;

import kotlin.coroutines.Continuation;

/** Continuation of {@link com.selvevik.sms.messages.text.messaging.chat.util.Preconditions2#save}. */
public final class CallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ClientCall call;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit marks this entry as a resumption rather than a fresh call.
        label |= 0x80000000;
        return com.selvevik.sms.messages.text.messaging.chat.util.Preconditions2.save(null, this);
    }

    public CallContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
