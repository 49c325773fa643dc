/*
 * Keeps the suspended state of ClientCall.receive, so that a resume re-enters receive on the same
 * call.
 */
package com.selvevik.sms.messages.text.messaging.chat.call;

import com.selvevik.sms.messages.text.messaging.chat.builder.Builder;

public final class ReceiveContinuation
extends kotlin.coroutines.jvm.internal.ContinuationImpl
{

    public Object result;
    public int label;
    public Builder builder;
    /**
     * Fixed at construction, so every resume goes back to the same call.
     */
    public final ClientCall call;

    public ReceiveContinuation(ClientCall call, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.call = call;

    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The top bit tells receive to resume from the stored label rather than start over.
        this.label |= 0x80000000;
        return this.call.receive(null, this);

    }
}
