/*
 * Continuation for InitOrchestrator.fetchMediation that keeps the mediation info, metric recorder,
 * mediation key and a service reference across a suspension, then re-enters fetchMediation with
 * itself when resumed.
 */
package com.moloco.sdk.internal.services.init;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.moloco.sdk.acm.recorder.MetricRecorder;
import com.moloco.sdk.publisher.MediationInfo;

public final class MediationFetchContinuation extends ContinuationImpl {
    public Object result;
    public int suspendState;
    public MediationInfo mediationInfo;
    public MetricRecorder recorder;
    public String mediationKey;
    public InitOrchestrator service;

    public final InitOrchestrator owner;

    public MediationFetchContinuation(InitOrchestrator initOrchestrator, ContinuationImpl continuation) {
        super(continuation);
        this.owner = initOrchestrator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resumption under Kotlin's continuation convention, so it
        // has to happen before the call below.
        this.suspendState |= Integer.MIN_VALUE;
        return owner.fetchMediation(null, null, null, this);
    }
}
