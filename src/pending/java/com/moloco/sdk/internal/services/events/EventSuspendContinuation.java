/*
 * Keeps the progress of a suspended EventTracker.trackEvent call so that it can resume where it
 * stopped. Builders, a tracker, a utility handle and a time are held across suspension points.
 * result receives the resumed value and label records the resume point. Resuming re-enters
 * trackEvent with zero and null arguments plus this object.
 */
package com.moloco.sdk.internal.services.events;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.moloco.sdk.RequestBuilder2;
import com.moloco.sdk.internal.utils.UtilityHandle;

public final class EventSuspendContinuation extends ContinuationImpl {
    public RequestBuilder2 builder;
    public EventTracker tracker;
    public UtilityHandle utility;
    public RequestBuilder2 pendingBuilder;
    public long time;
    public RequestBuilder2 currentBuilder;
    public Object result;
    public int label;
    public final EventTracker parent;

    public EventSuspendContinuation(EventTracker eventTracker, ContinuationImpl continuation) {
        super(continuation);
        this.parent = eventTracker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.parent.trackEvent(0L, null, this);
    }
}
