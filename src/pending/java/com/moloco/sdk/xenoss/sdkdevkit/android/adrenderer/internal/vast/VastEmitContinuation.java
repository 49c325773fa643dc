/*
 * Keeps the suspended state of VastAdLoadFlow.emit: the flow, its collector, the last result and a
 * state counter.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Continuation state of VastAdLoadFlow.emit.
 */
public final class VastEmitContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public VastAdLoadFlow flowRef;
    public FlowCollector collector;
    public final VastAdLoadFlow flow;

    public VastEmitContinuation(VastAdLoadFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        // Re-enters emit with null as the value and this object as the continuation, after the
        // result is stored and the sign bit of state is set.
        return flow.emit(null, this);
    }
}
