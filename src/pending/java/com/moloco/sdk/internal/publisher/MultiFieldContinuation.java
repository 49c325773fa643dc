/*
 * Resumable frame for PublisherInitializer.performInit: its fields keep the arguments, a
 * timestamp, an SdkConfig and the step label across suspensions. When the awaited step completes,
 * invokeSuspend re-enters performInit with this frame.
 */
package com.moloco.sdk.internal.publisher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.moloco.sdk.SdkConfig;

public final class MultiFieldContinuation extends ContinuationImpl {
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;
    public Object fourthArg;
    public long timestampMillis;
    public SdkConfig config;
    public Object result;
    /**
     * Step reached in the suspended call; the high bit set on resume is kept apart from the step
     * number.
     */
    public int label;
    public final PublisherInitializer owner;

    public MultiFieldContinuation(PublisherInitializer publisherInitializer, ContinuationImpl continuation) {
        super(continuation);
        this.owner = publisherInitializer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return PublisherInitializer.performInit(this.owner, null, 0L, null, null, null, this);
    }
}
