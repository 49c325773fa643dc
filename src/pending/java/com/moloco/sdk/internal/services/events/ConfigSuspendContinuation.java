/*
 * Keeps the progress of a suspended EventTracker.fetchConfig call: label records the resume point,
 * result receives the resumed value, and url keeps a value across the suspension. Resuming
 * re-enters fetchConfig with zero and null arguments plus this object.
 */
package com.moloco.sdk.internal.services.events;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigSuspendContinuation extends ContinuationImpl {
    public int label;
    public final EventTracker parent;
    public Object result;
    public String url;

    public ConfigSuspendContinuation(EventTracker eventTracker, ContinuationImpl continuation) {
        super(continuation);
        this.parent = eventTracker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.parent.fetchConfig(0L, null, null, this);
    }
}
