/*
 * Continuation frame for a suspended SuspendCollector.emit call. It stores the resumed result and
 * the label, and on resumption hands itself back to emit.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.selvevik.sms.messages.text.messaging.chat.flow.SuspendCollector;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendCollector StartSyncWorker;

    public FlowCollectContinuation(SuspendCollector collector, Continuation continuation2) {
        super(continuation2);
        this.StartSyncWorker = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // emit gets this same frame back, so it can read the stored result and label and continue
        // from there.
        return this.StartSyncWorker.emit(null, this);
    }
}
