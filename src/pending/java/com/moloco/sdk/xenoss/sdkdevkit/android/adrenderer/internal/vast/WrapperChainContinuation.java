/*
 * Keeps the suspended state of VastAdLoader.findXML: the loader, a wrapper URL, a
 * follow-additional flag, the last result and a state counter.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state of VastAdLoader.findXML.
 */
public final class WrapperChainContinuation extends ContinuationImpl {
    public Object result;
    public VastAdLoader adLoader;
    public String wrapperUrl;
    public boolean followAdditional;
    public int state;
    public final VastAdLoader loader;

    public WrapperChainContinuation(VastAdLoader loader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        // Re-enters findXML with this object as its continuation after setting the sign bit of
        // state.
        return loader.findXML(null, null, false, this);
    }
}
