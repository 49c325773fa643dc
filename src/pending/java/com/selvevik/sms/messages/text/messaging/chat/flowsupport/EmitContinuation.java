/*
 * Continuation for a suspended SwitchingFlowCollector.emit call; on resume it stores the result
 * and re-enters emit with a null value and itself.
 */
package com.selvevik.sms.messages.text.messaging.chat.flowsupport;

import com.selvevik.sms.messages.text.messaging.chat.flowtransform.SwitchingFlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final SwitchingFlowCollector this$0;

    public EmitContinuation(SwitchingFlowCollector collector, Continuation completion) {
        super(completion);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting only the sign bit keeps the low state bits, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
