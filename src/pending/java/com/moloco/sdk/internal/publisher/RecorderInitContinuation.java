/*
 * Resumable frame for PublisherInitializer.initWithRecorder that keeps the EventRecorder,
 * InitService, a parameter and the step label between suspensions. invokeSuspend records the
 * resume value, then re-enters initWithRecorder with null arguments and this frame.
 */
package com.moloco.sdk.internal.publisher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.moloco.sdk.acm.recorder.EventRecorder;
import com.moloco.sdk.internal.services.init.InitService;

public final class RecorderInitContinuation extends ContinuationImpl {
    public Object result;
    public Object param;
    public EventRecorder recorder;
    public InitService initService;
    /**
     * Step index of the suspended call; the flag bit added on resume sits above any step value.
     */
    public int label;
    public final PublisherInitializer owner;

    public RecorderInitContinuation(PublisherInitializer publisherInitializer, ContinuationImpl continuation) {
        super(continuation);
        this.owner = publisherInitializer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.initWithRecorder(null, null, null, null, this);
    }
}
