/*
 * Keeps the suspended state of VastAdLoader.renderAd, the loader and AdRenderer it holds across a
 * suspension, and resumes that call.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.AdRenderer;

public final class RenderContinuation extends ContinuationImpl {
    public VastAdLoader parser;
    public AdRenderer renderer;
    public Object result;
    public int label;
    public final VastAdLoader this$0;

    public RenderContinuation(VastAdLoader vastAdLoader, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = vastAdLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // renderAd is re-entered with this object as its continuation, so it goes on from the step
        // saved in label rather than working on the null and 0L passed here.
        return this.this$0.renderAd(null, 0L, this);
    }
}
