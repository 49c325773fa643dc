/*
 * Continuation that keeps the locals of InitOrchestrator.fetchConfig across suspensions (two cache
 * refs, retry and attempt counters, a force-refresh flag and several pending values) and re-enters
 * fetchConfig with itself when resumed.
 */
package com.moloco.sdk.internal.services.init;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ConfigFetchContinuation extends ContinuationImpl {
    public Object result;
    public int suspendState;
    public ObjectRef primaryCache;
    public ObjectRef secondaryCache;
    public int retryCount;
    public int tempIndex;
    public int attemptIndex;
    public boolean forceRefresh;
    public Object pendingSource;
    public Object pendingConfig;
    public Object pendingCallback;
    public Object pendingKey;

    public final InitOrchestrator owner;

    public ConfigFetchContinuation(InitOrchestrator initOrchestrator, ContinuationImpl continuation) {
        super(continuation);
        this.owner = initOrchestrator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Under Kotlin's continuation convention, the sign bit marks this entry as a resumption of
        // saved state rather than a first call, so it must be set before the call below.
        this.suspendState |= Integer.MIN_VALUE;
        return owner.fetchConfig(null, null, null, false, this);
    }
}
