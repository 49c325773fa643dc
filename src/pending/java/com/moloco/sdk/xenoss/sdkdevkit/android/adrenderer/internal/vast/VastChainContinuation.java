/*
 * Keeps the suspended state of VastAdLoader.fetchVastAdTag between resumptions: the loader, a URL
 * list, the last result and a state counter.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state of VastAdLoader.fetchVastAdTag.
 */
public final class VastChainContinuation extends ContinuationImpl {
    public VastAdLoader adLoader;
    public List urls;
    public Object result;
    public int state;
    public final VastAdLoader loader;

    public VastChainContinuation(VastAdLoader loader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of state before re-entering fetchVastAdTag with this object as its
        // continuation.
        this.state |= Integer.MIN_VALUE;
        return loader.fetchVastAdTag(null, null, this);
    }
}
