/*
 * Carries the state of a suspended AcmHttpClient.handleResponse call. Unlike the request
 * continuation, it saves only the label and the resumed value.
 */
package com.moloco.sdk.acm.http;

import com.selvevik.sms.messages.text.messaging.chat.cursor.Result;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class HttpResponseContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AcmHttpClient owner;

    public HttpResponseContinuation(AcmHttpClient acmHttpClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = acmHttpClient;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        // The call is re-entered with this continuation; a finished value is wrapped in a Result,
        // while the suspended marker passes through so that resumption waits again.
        Object response = this.owner.handleResponse(null, null, this);
        return response == CoroutineSingletons.COROUTINE_SUSPENDED ? response : new Result(response);
    }
}
