/*
 * Holds the suspended state of MediaResolveFlow.emit: the collector, media file and downstream
 * FlowCollector it keeps across a suspension, with label marking the resume point.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.MediaFile;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public MediaResolveFlow collector;
    public MediaFile mediaFile;
    public FlowCollector flowCollector;
    public final MediaResolveFlow this$0;

    public EmitContinuation(MediaResolveFlow mediaResolveFlow, Continuation continuation2) {
        super(continuation2);
        this.this$0 = mediaResolveFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // emit is re-entered with a null value because, once label carries the sign bit, it reads
        // its saved state back from this object.
        return this.this$0.emit(null, this);
    }
}
