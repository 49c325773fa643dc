/*
 * Holds the saved state of a suspended bid-token generation so that BidTokenGenerator.generate can
 * be resumed. Between suspension points the fields keep the request, captured values, a mapper, a
 * callback, a reference and a flag. The label field records which step to continue from.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.requests.TokenRequest;
import com.selvevik.sms.messages.text.messaging.chat.runtime.ValueRef;
import com.selvevik.sms.messages.text.messaging.chat.suspension.ContinuationBase;
import com.moloco.sdk.internal.services.bidtoken.BidTokenGenerator;

public final class BidTokenContinuation extends ContinuationBase {
    public TokenRequest request;
    public Object capturedFirst;
    public Object capturedSecond;
    public Object capturedThird;
    public Function1 mapper;
    public Function0 callback;
    public ValueRef reference;
    public Object result;
    public boolean savedFlag;
    public int label;

    // Resumes the suspended token generation with the delivered result.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this object as being resumed, and the low bits still
        // hold the step. Every other argument is null, zero or false, so this object is the only
        // thing carrying state into the call.
        this.label |= Integer.MIN_VALUE;
        return BidTokenGenerator.generate(null, null, null, null, 0, 0, null, null, false, this);
    }

    public BidTokenContinuation(Continuation completion) {
        super(completion);
    }
}
