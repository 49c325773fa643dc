package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import com.selvevik.sms.messages.text.messaging.chat.flowtransform.OooOOO0;
import com.selvevik.sms.messages.text.messaging.chat.oO00O0o0.eyd3OXAZgV;
import com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r;

/**
 * Suspended state for collector.emit. On resume it stores the result and calls emit again with
 * this same object, so emit can continue from continuationLabel.
 */
public final class FlowEmitContinuation extends eyd3OXAZgV {
    public final OooOOO0 collector;

    public Object result;
    public int continuationLabel;

    public FlowEmitContinuation(OooOOO0 collector, DxDJysLV5r completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed
        this.continuationLabel |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
