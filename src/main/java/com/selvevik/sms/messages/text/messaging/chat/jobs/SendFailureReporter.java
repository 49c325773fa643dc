/*
 * Coroutine body that reports one failed SMS send as an analytics event. SmsFailureJob launches it
 * on the background scope with the values captured at the failure. create copies those values into
 * a fresh instance for each start, and invokeSuspend builds the event and returns without
 * suspending.
 */
package com.selvevik.sms.messages.text.messaging.chat.jobs;

import android.content.Context;
import android.os.Bundle;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.functions2.LayoutHelpers;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.format.TextUtils2;

public final class SendFailureReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set once at construction and copied unchanged by create; deliveryType also forms the event
     * name.
     */
    public final String $deliveryType;
    public final int $resultCode;
    public final int $simCount;
    public final Context $localContext;
    public final String $destination;
    public final boolean $resend;

    public SendFailureReporter(String deliveryType, int resultCode, int simCount, Context context, String destination, boolean resend, Continuation continuation) {
        super(2, continuation);
        this.$deliveryType = deliveryType;
        this.$resultCode = resultCode;
        this.$simCount = simCount;
        this.$localContext = context;
        this.$destination = destination;
        this.$resend = resend;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SendFailureReporter(this.$deliveryType, this.$resultCode, this.$simCount, this.$localContext, this.$destination, this.$resend, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a new instance through create and runs its body once with Unit as the prior
        // result, so each launch works on its own copy.
        SendFailureReporter reporter = (SendFailureReporter) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        reporter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The event name comes from appendTwoStrings with deliveryType and the suffix _send_sms.
        String eventName = TextUtils2.appendTwoStrings(new StringBuilder(), this.$deliveryType, "_send_sms");
        // The bundle starts from createBundle with the status key and the fail value; the other
        // keys are added after it.
        Bundle bundle = LayoutHelpers.createBundle("status", "fail");
        bundle.putInt("result_code", this.$resultCode);
        bundle.putInt("sim_count", this.$simCount);
        // The signal level is read when this body runs, not when the failure was captured, so it
        // can differ from the level at send time.
        bundle.putInt("signal_strength", AppUtils.getSignalLevel(this.$localContext));
        bundle.putString("receiver", this.$destination);
        bundle.putBoolean("resend", this.$resend);
        AppUtils.logAnalyticsEvent(bundle, eventName);
        return Unit.INSTANCE;
    }
}
