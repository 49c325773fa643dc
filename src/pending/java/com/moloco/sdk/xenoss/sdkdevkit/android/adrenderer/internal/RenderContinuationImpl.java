/*
 * Carries the suspended state of AdRendererController.createRenderer for one session: a label, a
 * result slot and a renderer slot, so the call can continue when resumed.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RenderContinuationImpl extends ContinuationImpl {
    public int label;
    public AdRendererController renderer;
    public Object result;
    public final AdRendererController session;

    public RenderContinuationImpl(AdRendererController session, ContinuationImpl continuation) {
        super(continuation);
        this.session = session;
    }

    // Stores the resumed result and re-enters createRenderer.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The bitwise OR sets the top bit of label and keeps its lower bits, before this object is
        // handed back to createRenderer.
        label |= 0x80000000;
        return AdRendererController.createRenderer(session, this);
    }
}
