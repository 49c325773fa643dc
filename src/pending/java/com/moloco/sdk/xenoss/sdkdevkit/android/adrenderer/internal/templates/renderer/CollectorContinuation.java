/*
 * Stores the suspended state of SuspendCollector.handleDisplayEvent; when resumed, it records the
 * result, marks itself as resumed, and calls handleDisplayEvent again with itself so the method
 * can continue.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer;

import com.selvevik.sms.messages.text.messaging.chat.flow.SuspendCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.GestureEventType;

public final class CollectorContinuation extends ContinuationImpl {
    public final SuspendCollector collector;
    public SuspendCollector flow;
    public GestureEventType handler;
    public Object result;
    public int label;

    public CollectorContinuation(SuspendCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit tells handleDisplayEvent that this continuation is resuming rather
        // than being passed in fresh.
        this.label |= Integer.MIN_VALUE;
        return this.collector.handleDisplayEvent(null, this);
    }
}
