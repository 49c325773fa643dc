/*
 * Logs one analytics event for an SMS send. The event name joins actionPrefix with the suffix
 * "_send_sms". The parameter bundle carries a fixed status, the sim count, the signal level read
 * from the context, the receiver and the resend flag. All five values are set at construction and
 * copied by create into a fresh instance, which invoke runs once.
 */
package com.selvevik.sms.messages.text.messaging.chat.jobs;

import android.content.Context;
import android.os.Bundle;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.functions2.LayoutHelpers;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.format.TextUtils2;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;

public final class SmsSentStatusTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String actionPrefix;
    public final Context context;
    public final String receiver;
    public final boolean resend;
    public final int simCount;

    public SmsSentStatusTask(String actionPrefix, int simCount, Context context, String receiver, boolean resend, Continuation completion) {
        super(2, completion);
        this.actionPrefix = actionPrefix;
        this.simCount = simCount;
        this.context = context;
        this.receiver = receiver;
        this.resend = resend;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SmsSentStatusTask(this.actionPrefix, this.simCount, this.context, this.receiver, this.resend, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SmsSentStatusTask task = (SmsSentStatusTask) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        String eventName = TextUtils2.appendTwoStrings(new StringBuilder(), this.actionPrefix, "_send_sms");
        // The status is always "success" here; this task has no path that reports a failed send.
        Bundle input = LayoutHelpers.createBundle("status", "success");
        input.putInt("sim_count", this.simCount);
        // The signal level is read when the task body runs, not when the task was built, so it
        // reflects the moment of logging.
        input.putInt("signal_strength", AppUtils.getSignalLevel(this.context));
        input.putString("receiver", this.receiver);
        input.putBoolean("resend", this.resend);
        // Every key is set before this call, since the bundle is handed to the analytics logger
        // only here.
        AppUtils.logAnalyticsEvent(input, eventName);
        return Unit.INSTANCE;
    }
}
