/*
 * Holds resume state for SwitchingFlowCollector.emit; invokeSuspend keeps the incoming result and
 * calls emit again with a null value and this continuation.
 */
package com.selvevik.sms.messages.text.messaging.chat.flowsupport;

import com.selvevik.sms.messages.text.messaging.chat.flowtransform.SwitchingFlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitRetryContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public final SwitchingFlowCollector this$0;

    public EmitRetryContinuation(SwitchingFlowCollector collector, Continuation completion) {
        super(completion);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE flips only the sign bit, so label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
