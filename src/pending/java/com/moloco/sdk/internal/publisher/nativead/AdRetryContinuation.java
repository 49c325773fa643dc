/*
 * Resume object for NativeAdManager.retryAdLoad: it records the resume value, sets the label's
 * sign bit and re-enters retryAdLoad with null, zero and itself, returning the outcome unwrapped,
 * unlike the fetch and show continuations.
 */
package com.moloco.sdk.internal.publisher.nativead;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdRetryContinuation extends ContinuationImpl {
    public int label;
    public final NativeAdManager owner;
    public Object result;

    public AdRetryContinuation(NativeAdManager nativeAdManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = nativeAdManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.retryAdLoad(null, 0L, this);
    }
}
