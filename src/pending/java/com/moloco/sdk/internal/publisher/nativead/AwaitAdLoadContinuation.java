/*
 * Resume object for the static NativeAdManager.awaitAdLoad. It holds adRequest, adUnitId and a
 * service reference in fields, since invokeSuspend re-enters awaitAdLoad with only the owner,
 * null, zero and itself. The outcome is returned as is, without a Result wrapper.
 */
package com.moloco.sdk.internal.publisher.nativead;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.moloco.sdk.analytics.EventLogger;

public final class AwaitAdLoadContinuation extends ContinuationImpl {
    public int label;
    public final NativeAdManager owner;
    public Object result;
    public EventLogger adRequest;
    public String adUnitId;
    public NativeAdManager service;

    public AwaitAdLoadContinuation(NativeAdManager nativeAdManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = nativeAdManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return NativeAdManager.awaitAdLoad(this.owner, null, 0L, this);
    }
}
