/*
 * Continuation for UserIdProvider.getOrCreateId that keeps three pending values across a
 * suspension and re-enters getOrCreateId with itself when resumed.
 */
package com.moloco.sdk.internal.services.usertracker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserTrackerContinuation extends ContinuationImpl {
    public Object pendingA;
    public Object pendingB;
    public Object pendingC;

    public int suspendState;

    public final UserIdProvider owner;

    public UserTrackerContinuation(UserIdProvider userIdProvider, ContinuationImpl continuation) {
        super(continuation);
        this.owner = userIdProvider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed value is kept in pendingC, because this class has no separate result field.
        pendingC = result;
        this.suspendState |= Integer.MIN_VALUE;
        return owner.getOrCreateId(this);
    }
}
