/*
 * Continuation for the suspending parseVideoAsset. Besides the label and the resume result, it
 * keeps the video asset model, a long timeout and a VastAdLoader across suspension points.
 */
package com.moloco.sdk.internal.publisher.nativead.parser;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.moloco.sdk.internal.publisher.nativead.model.OriginVideoAsset;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastAdLoader;

public final class DataParseContinuation extends ContinuationImpl {
    public int label;
    public OriginVideoAsset model;
    public Object result;
    public long timeout;
    public VastAdLoader vastState;

    public DataParseContinuation(Continuation continuation) {
        super(continuation);
    }

    /**
     * Stores the resume value, then re-enters parseVideoAsset with this continuation so it can
     * carry on from the saved label.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        return NativeAssetParser.parseVideoAsset(null, null, 0L, this);
    }
}
