/*
 * Keeps the suspended state of VastAdLoader.parseDocument: the ObjectRef, list, metadata and
 * document it still needs after resuming, with label marking where it stopped.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastDocument;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastMetadata;
import java.util.List;

public final class VastLoadContinuation extends ContinuationImpl {
    public ObjectRef $reason;
    public List $reference;
    public VastAdLoader parser;
    public final VastAdLoader this$0;
    public VastMetadata this$1;
    public VastDocument this$2;
    public Object result;
    public int label;

    public VastLoadContinuation(VastAdLoader vastAdLoader, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = vastAdLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // On resume parseDocument works from this continuation, whose saved fields and label
        // supply what the nulls, 0.0 and false passed here would otherwise give.
        return this.this$0.parseDocument(null, null, null, null, 0.0d, null, null, false, null, this);
    }
}
