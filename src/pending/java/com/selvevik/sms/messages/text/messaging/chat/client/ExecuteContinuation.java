/*
 * Stores the suspended state of Client.execute: invokeSuspend records the resumed value, sets the
 * top bit of label and calls execute again on the saved processor.
 */
package com.selvevik.sms.messages.text.messaging.chat.client;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/** Continuation of {@link Client#execute}. */
public final class ExecuteContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * The client whose execute is re-entered on resume, fixed at construction.
     */
    public final Client processor;

    public ExecuteContinuation(Client processor, ContinuationImpl continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return processor.execute(null, this);
    }
}
