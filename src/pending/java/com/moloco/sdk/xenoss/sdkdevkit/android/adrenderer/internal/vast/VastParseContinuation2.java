/*
 * Keeps the suspended state of VastAdLoader.loadAd$x, including the AdapterResult, ad, context,
 * entries list, source, duration, index and flag it resumes with.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.moloco.sdk.common_adapter_internal.AdapterResult;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastAd;
import java.util.ArrayList;

public final class VastParseContinuation2 extends ContinuationImpl {
    public AdapterResult adapterResult;
    public VastAdLoader parser;
    public VastAd vastAd;
    public VastAdContext adContext;
    public ArrayList entries;
    public String source;
    public double duration;
    public int index;
    public boolean enabled;
    public Object result;
    public int label;
    public final VastAdLoader this$0;

    public VastParseContinuation2(VastAdLoader vastAdLoader, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = vastAdLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // loadAd$x is static and takes the loader first, so this$0 goes in that slot; the other
        // values passed are not used once label carries the sign bit, since the saved fields
        // supply them.
        return VastAdLoader.loadAd$x(this.this$0, null, null, 0.0d, null, false, null, this);
    }
}
