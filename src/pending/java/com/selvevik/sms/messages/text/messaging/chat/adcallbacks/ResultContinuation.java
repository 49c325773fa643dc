/*
 * Resume state for ReportClient.parseApplicationResponse: on resume it saves the result, sets the
 * sign bit of label to mark a resume, and re-enters the static call with its client and itself.
 */
package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ReportClient reportClient;

    public ResultContinuation(ReportClient reportClient, ContinuationImpl completion) {
        super(completion);
        this.reportClient = reportClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ReportClient.parseApplicationResponse(this.reportClient, null, this);
    }
}
