/*
 * Resumable frame for PublisherInitializer.awaitReady that holds only the resume value and the
 * step label. On resumption it stores the value, flags the label and calls awaitReady again with
 * itself.
 */
package com.moloco.sdk.internal.publisher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PublisherInitializer owner;

    public SuspendStepContinuation(PublisherInitializer publisherInitializer, ContinuationImpl continuation) {
        super(continuation);
        this.owner = publisherInitializer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitReady(this);
    }
}
