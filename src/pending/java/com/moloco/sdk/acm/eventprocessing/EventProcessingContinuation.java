/*
 * Holds the state of a suspended EventProcessor2.stopProcessing call across a suspension: the
 * label, the value delivered on resume, and the owner and pending ResultConsumer saved for later.
 * On resume, invokeSuspend records the value, flags the label and calls stopProcessing again with
 * this same object, so the call picks up from the saved state.
 */
package com.moloco.sdk.acm.eventprocessing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.selvevik.sms.messages.text.messaging.chat.results.ResultConsumer;

public final class EventProcessingContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final EventProcessor2 owner;
    public EventProcessor2 ownerCache;
    public ResultConsumer pendingJob;

    public EventProcessingContinuation(EventProcessor2 eventProcessor2, ContinuationImpl continuation) {
        super(continuation);
        this.owner = eventProcessor2;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // The value is stored before re-entry so the resumed call can read what the awaited step
        // produced.
        this.result = obj;
        // The sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.stopProcessing(this);
    }
}
