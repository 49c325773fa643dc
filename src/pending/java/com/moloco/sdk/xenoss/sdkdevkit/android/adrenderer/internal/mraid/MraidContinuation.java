/*
 * Continuation for InlineMraidAd.awaitResult. It records the resume result and calls awaitResult
 * again with itself, so the suspended call can continue with that result.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MraidContinuation extends ContinuationImpl {
    public final InlineMraidAd outer;

    public InlineMraidAd owner;
    public int label;
    public Object result;

    public MraidContinuation(InlineMraidAd inlineMraidAd, ContinuationImpl completion) {
        super(completion);
        this.outer = inlineMraidAd;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.outer.awaitResult(this);
    }
}
