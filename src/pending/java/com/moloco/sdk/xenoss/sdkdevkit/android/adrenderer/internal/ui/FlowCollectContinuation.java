/*
 * Holds the suspended state of a SwitchingFlowCollector emit call and hands control back to emit
 * when the coroutine resumes.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.selvevik.sms.messages.text.messaging.chat.flowtransform.SwitchingFlowCollector;

/** Continuation of SwitchingFlowCollector.emit. */
public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingFlowCollector collector;

    public FlowCollectContinuation(SwitchingFlowCollector collector, Continuation continuation2) {
        super(continuation2);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call for the collector's state machine.
        this.label |= Integer.MIN_VALUE;
        // emit is re-entered with null as its value and this object as continuation, which carries
        // the stored result and flagged label.
        return this.collector.emit(null, this);
    }
}
