/*
 * Continuation for BannerRenderer.prepare on one renderer. It keeps the step label, the loader and
 * the resume result, and resuming it calls prepare again with itself.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AggregatedBannerContinuation extends ContinuationImpl {
    public int label;
    public BannerRenderer loader;
    public Object result;
    public final BannerRenderer outerLoader;

    public AggregatedBannerContinuation(BannerRenderer bannerRenderer, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outerLoader = bannerRenderer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before prepare is re-entered, which marks this object as a
        // resumed call rather than a fresh one.
        this.label |= Integer.MIN_VALUE;
        return BannerRenderer.prepare(this.outerLoader, this);
    }
}
