/*
 * Continuation for InitOrchestrator.fetch that keeps an event recorder and logger across a
 * suspension and, when resumed, stores the result and calls fetch again with itself.
 */
package com.moloco.sdk.internal.services.init;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.moloco.sdk.analytics.EventLogger;
import com.moloco.sdk.acm.recorder.EventRecorder;

public final class FetchContinuation extends ContinuationImpl {
    public int suspendState;

    public Object result;
    public EventRecorder recorder;

    public final InitOrchestrator owner;

    public EventLogger logger;

    public FetchContinuation(InitOrchestrator initOrchestrator, ContinuationImpl continuation) {
        super(continuation);
        this.owner = initOrchestrator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit follows Kotlin's convention for marking a resumption rather than a fresh
        // call.
        this.suspendState |= Integer.MIN_VALUE;
        return owner.fetch(null, null, this);
    }
}
