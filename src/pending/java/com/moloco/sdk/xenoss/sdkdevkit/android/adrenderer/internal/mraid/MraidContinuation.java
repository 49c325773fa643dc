package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import com.selvevik.sms.messages.text.messaging.chat.oO00O0o0.eyd3OXAZgV;

/**
 * Suspended state for InlineMraidAd.awaitResult. On resume it stores the result and calls
 * awaitResult again with this object.
 */
public final class MraidContinuation extends eyd3OXAZgV {
    public final InlineMraidAd outer;

    public InlineMraidAd owner;
    public int label;
    public Object result;

    public MraidContinuation(InlineMraidAd inlineMraidAd, eyd3OXAZgV completion) {
        super(completion);
        this.outer = inlineMraidAd;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.outer.awaitResult(this);
    }
}
