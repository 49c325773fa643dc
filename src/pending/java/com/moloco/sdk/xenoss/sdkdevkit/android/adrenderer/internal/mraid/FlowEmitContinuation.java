/*
 * Continuation that stores the resume result and calls the collector's emit again with itself as
 * the continuation, so a suspended emit can continue from where it stopped. The collector is fixed
 * at construction, and the resume result is kept in a public field for emit to read.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import com.selvevik.sms.messages.text.messaging.chat.flowtransform.OooOOO0;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation extends ContinuationImpl {
    public final OooOOO0 collector;

    public Object result;
    public int continuationLabel;

    public FlowEmitContinuation(OooOOO0 collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed
        this.continuationLabel |= Integer.MIN_VALUE;
        // Re-enters emit with this continuation as the continuation argument and null as the value
        // argument.
        return this.collector.emit(null, this);
    }
}
