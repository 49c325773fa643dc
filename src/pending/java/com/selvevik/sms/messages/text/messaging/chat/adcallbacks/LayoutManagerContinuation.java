/*
 * Continuation object for ActivityUtils.scrollFromBottomSmooth. Resuming stores the result and
 * re-enters that method with this object, whose public fields it can read and write.
 */
package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LayoutManagerContinuation extends ContinuationImpl {
    public LinearLayoutManager layoutManager;
    public SmoothScroller callback;
    public int resumeLabel;
    public Object result;

    public LayoutManagerContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets the sign bit and keeps the low bits, so a label of 1 becomes -2147483647.
        this.resumeLabel |= Integer.MIN_VALUE;
        return ActivityUtils.scrollFromBottomSmooth(null, 0, 0.0f, this);
    }
}
