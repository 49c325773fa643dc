/*
 * Keeps the suspended state of VastAdLoader.fetchVast, including an ObjectRef, the last result and
 * a state counter.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Continuation state of VastAdLoader.fetchVast.
 */
public final class VastFetchContinuation extends ContinuationImpl {
    public VastAdLoader adLoader;
    public ObjectRef ref;
    public Object result;
    public int state;
    public final VastAdLoader loader;

    public VastFetchContinuation(VastAdLoader loader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        // Re-enters fetchVast with this object as its continuation; every other argument is null,
        // zero or false.
        return loader.fetchVast(null, null, 0.0, null, false, null, this);
    }
}
