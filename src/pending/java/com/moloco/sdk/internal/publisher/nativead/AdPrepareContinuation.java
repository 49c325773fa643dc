/*
 * Resume object for the static NativeAdManager.prepareAd. On resumption it saves the incoming
 * value, sets the label's sign bit and calls prepareAd again with only the owner and itself, so
 * request and response data can reach it only through the adRequest and adResponse fields.
 * Non-suspended outcomes come back wrapped in a Result.
 */
package com.moloco.sdk.internal.publisher.nativead;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.selvevik.sms.messages.text.messaging.chat.cursor.Result;

public final class AdPrepareContinuation extends ContinuationImpl {
    public Object adRequest;
    public Object adResponse;
    public int label;
    public final NativeAdManager owner;
    public Object result;

    public AdPrepareContinuation(NativeAdManager nativeAdManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = nativeAdManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = NativeAdManager.prepareAd(this.owner, null, null, null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
