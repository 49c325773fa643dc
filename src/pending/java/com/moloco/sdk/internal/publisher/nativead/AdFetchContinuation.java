/*
 * Resume object for NativeAdManager.fetchAd. invokeSuspend stores the resume value, sets the
 * label's sign bit and re-enters fetchAd with null and zero arguments plus itself, so the resumed
 * call can only get its data from this object's fields (bid, extra, handle, result). The suspended
 * marker is passed through unchanged; any other outcome is wrapped in a Result.
 */
package com.moloco.sdk.internal.publisher.nativead;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.selvevik.sms.messages.text.messaging.chat.cursor.Result;
import com.moloco.sdk.internal.ortb.model.OrtbNativeLayout;
import com.moloco.sdk.internal.publisher.NativeAdHandle;

public final class AdFetchContinuation extends ContinuationImpl {
    public OrtbNativeLayout bid;
    public Object extra;
    public NativeAdHandle handle;
    public int label;
    public final NativeAdManager owner;
    public Object result;

    public AdFetchContinuation(NativeAdManager nativeAdManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = nativeAdManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.fetchAd(null, null, null, 0L, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
