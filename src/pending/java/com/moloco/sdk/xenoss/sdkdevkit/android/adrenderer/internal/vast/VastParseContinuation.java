/*
 * Keeps the suspended state of the static VastAdLoader.parseVast between resumptions. Its fields
 * hold the values that call works with across suspension points, among them the VAST ad,
 * aggregated wrapper data, an impression list, a creatives iterator with the current creative, a
 * renderer with render data, an error, the timeout and the strict flag.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.selvevik.sms.messages.text.messaging.chat.core.DeferredValue;
import com.moloco.sdk.common_adapter_internal.AdapterResult;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.AdError;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.AdCreative;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.VastAd;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.CreativeRenderer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.RenderData;

/**
 * Continuation state of VastAdLoader.parseVast.
 */
public final class VastParseContinuation extends ContinuationImpl {
    public AdapterResult initialCreative;
    public VastAdLoader adLoader;
    public VastAd vastAd;
    public AggregatedWrapperChainAdData aggregated;
    public List impressions;
    public String requestWrapperX;
    public DeferredValue deferredValue;
    public CreativeRenderer renderer;
    public RenderData renderData;
    public AdError error;
    public Iterator creativesIterator;
    public Object result;
    public AdCreative adCreative;
    public double timeoutMs;
    public boolean strict;
    public int state;
    /**
     * Final and set once in the constructor, unlike adLoader, which is a separate mutable field.
     */
    public final VastAdLoader loader;

    public VastParseContinuation(VastAdLoader loader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        // parseVast takes the loader as its first argument because it is static; the remaining
        // arguments are null, zero or false, and this object is passed as the continuation.
        return VastAdLoader.parseVast(loader, null, null, 0.0, null, false, null, this);
    }
}
