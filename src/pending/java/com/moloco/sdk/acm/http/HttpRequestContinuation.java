/*
 * Carries the state of a suspended AcmHttpClient.sendRequest call: the label, the resumed value,
 * and the client and HttpStatus saved across the suspension. Resuming re-enters sendRequest with
 * this object and adapts what it returns for the caller.
 */
package com.moloco.sdk.acm.http;

import com.selvevik.sms.messages.text.messaging.chat.cursor.Result;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.selvevik.sms.messages.text.messaging.chat.http.HttpStatus;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.Serializable;

public final class HttpRequestContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AcmHttpClient owner;
    public AcmHttpClient pendingClient;
    public HttpStatus pendingCall;

    public HttpRequestContinuation(AcmHttpClient acmHttpClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = acmHttpClient;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function that it is being resumed
        this.label |= Integer.MIN_VALUE;
        // This continuation is the only argument that carries real state here; sendRequest is
        // re-entered with it.
        Serializable response = this.owner.sendRequest(0L, null, null, this);
        // The suspended marker is passed up unchanged so the caller keeps waiting; any finished
        // value is wrapped in a Result.
        return response == CoroutineSingletons.COROUTINE_SUSPENDED ? response : new Result(response);
    }
}
