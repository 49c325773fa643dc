/*
 * Resume state for ReportClient.encryptPayload: when resumed it saves the incoming result and
 * calls encryptPayload again with itself, so that call can carry on from label.
 */
package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ReportClient reportClient;

    public DelayContinuation(ReportClient reportClient, ContinuationImpl completion) {
        super(completion);
        this.reportClient = reportClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit to mark the call as a resume; label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.reportClient.encryptPayload(null, 0L, this);
    }
}
