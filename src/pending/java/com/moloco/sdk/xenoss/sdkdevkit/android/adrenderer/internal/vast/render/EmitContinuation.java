/*
 * Carries the state needed to resume a suspended emit on a SwitchingFlowCollector. invokeSuspend
 * stores the delivered result, flags label, and calls emit again on the same collector with a null
 * value and itself as the continuation.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

import kotlin.coroutines.Continuation;
import com.selvevik.sms.messages.text.messaging.chat.flowtransform.SwitchingFlowCollector;
import com.selvevik.sms.messages.text.messaging.chat.suspension.ContinuationBase;

public final class EmitContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final SwitchingFlowCollector collector;

    public EmitContinuation(SwitchingFlowCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
