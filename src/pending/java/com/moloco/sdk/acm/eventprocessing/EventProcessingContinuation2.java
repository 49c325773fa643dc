/*
 * Does the same resume work as EventProcessingContinuation, but for
 * EventProcessor2.startProcessing. It keeps the label, the resumed value, the owner and a pending
 * ResultConsumer between suspensions, and on resume it passes itself back into startProcessing.
 */
package com.moloco.sdk.acm.eventprocessing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.selvevik.sms.messages.text.messaging.chat.results.ResultConsumer;

public final class EventProcessingContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final EventProcessor2 owner;
    public EventProcessor2 ownerCache;
    public ResultConsumer pendingJob;

    public EventProcessingContinuation2(EventProcessor2 eventProcessor2, ContinuationImpl continuation) {
        super(continuation);
        this.owner = eventProcessor2;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // The value is stored first so that startProcessing can read it once it is re-entered.
        this.result = obj;
        // The sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.startProcessing(this);
    }
}
