/*
 * Resume object for NativeAdManager.showAd. Each resumption stores the value in result, sets the
 * label's sign bit and calls showAd with three nulls and itself; the suspended marker passes
 * through unchanged, while any finished outcome is wrapped in a Result.
 */
package com.moloco.sdk.internal.publisher.nativead;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.selvevik.sms.messages.text.messaging.chat.cursor.Result;

public final class AdShowContinuation extends ContinuationImpl {
    public int label;
    public final NativeAdManager owner;
    public Object result;

    public AdShowContinuation(NativeAdManager nativeAdManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = nativeAdManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.showAd(null, null, null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
