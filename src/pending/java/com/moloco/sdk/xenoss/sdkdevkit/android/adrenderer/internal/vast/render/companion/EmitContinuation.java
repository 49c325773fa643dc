package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.selvevik.sms.messages.text.messaging.chat.flowtransform.SwitchingFlowCollector;

/**
 * Suspension wrapper used by `SwitchingFlowCollector.emit`.
 */
public final class EmitContinuation extends ContinuationImpl {

    public Object result;                         // suspend result capture
    public int label;                             // resume point
    public final SwitchingFlowCollector collector;  // collector whose emit is resumed

    /**
     * Creates the resumable continuation for the collector's emit.
     */
    public EmitContinuation(
        final SwitchingFlowCollector collector,
        final Continuation continuation
    ) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Keeps the low bits of label as the resume point and sets the sign bit, then re-enters
        // emit with this instance and a null value; result is stored first so emit can read it on
        // re-entry.
        label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
