/*
 * Resume object for the static NativeAdManager.trackAd. Its fields adMarkup, handle and request
 * (an EventLogger) sit beside label and result, because trackAd is re-entered with three null
 * arguments and this object. invokeSuspend stores the resume value, sets the label's sign bit,
 * passes the suspended marker through and wraps other outcomes in a Result.
 */
package com.moloco.sdk.internal.publisher.nativead;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.selvevik.sms.messages.text.messaging.chat.cursor.Result;
import com.moloco.sdk.analytics.EventLogger;
import com.moloco.sdk.internal.publisher.NativeAdHandle;

public final class AdTrackContinuation extends ContinuationImpl {
    public Object adMarkup;
    public int label;
    public final NativeAdManager owner;
    public NativeAdHandle handle;
    public Object result;
    public EventLogger request;

    public AdTrackContinuation(NativeAdManager nativeAdManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = nativeAdManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = NativeAdManager.trackAd(this.owner, null, null, null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
