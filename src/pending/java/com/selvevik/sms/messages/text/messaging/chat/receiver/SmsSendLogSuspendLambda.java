/*
 * Logs one analytics event for an SMS send, as a coroutine body. The event name is the caller's
 * prefix plus "_send_sms", and the bundle records a success status, the SIM count, the current
 * signal strength, the recipient address and the resend flag. create copies the five captured
 * values into a new instance, and invoke runs that copy's invokeSuspend once and returns Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.receiver;

import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import android.content.Context;
import android.os.Bundle;

import com.selvevik.sms.messages.text.messaging.chat.analytics.AnalyticsLogger;
import com.selvevik.sms.messages.text.messaging.chat.bundle.BundleFactory;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;

public final class SmsSendLogSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final String $prefix;
    public final boolean $resend;
    public final String $receiverAddress;
    public final int $simCount;

    /**
     * Arguments arrive as prefix, SIM count, context, address, resend, an order that differs from
     * the field order; create and every caller must keep it.
     */
    public SmsSendLogSuspendLambda(String str, int i, Context context, String str2, boolean z, Continuation completion) {
        super(2, completion);
        this.$prefix = str;
        this.$simCount = i;
        this.$context = context;
        this.$receiverAddress = str2;
        this.$resend = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        String str = this.$prefix;
        int i = this.$simCount;
        Context context = this.$context;
        String str2 = this.$receiverAddress;
        boolean z = this.$resend;
        return new SmsSendLogSuspendLambda(str, i, context, str2, z, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SmsSendLogSuspendLambda smsSendLogSuspendLambda = (SmsSendLogSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        smsSendLogSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // For example, a prefix of "sched" gives the event name "sched_send_sms".
        String eventName = StringUtils2.concat(new StringBuilder(), this.$prefix, "_send_sms");
        Bundle bundle = BundleFactory.create("status", "success");
        bundle.putInt("sim_count", this.$simCount);
        // Signal strength is read from the context when the body runs, not when the lambda is
        // built.
        bundle.putInt("signal_strength", AnalyticsLogger.getSignalStrength(this.$context));
        bundle.putString("receiver", this.$receiverAddress);
        bundle.putBoolean("resend", this.$resend);
        AnalyticsLogger.logEvent(bundle, eventName);
        return Unit.INSTANCE;
    }
}
