/*
 * Coroutine body that either opens HomeMsgActivity from the given activity or shows a toast with
 * the given message, depending on a flag, and then runs a completion callback. create rebuilds the
 * lambda with the same captured values for each start, and invoke runs the body at once with Unit.
 * The body never suspends.
 */
package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

import android.app.Activity;
import android.content.Intent;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;

public final class PaywallDismissAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity $activity;
    public final Function0 $onDone;
    public final boolean $sendToHome;
    public final String $toastMsg;

    /**
     * The constructor's arguments, in order, are the navigate flag, the host activity, the toast
     * text and the completion callback.
     */
    public PaywallDismissAction(boolean z, Activity activity, String str, Function0 function0, Continuation continuation2) {
        super(2, continuation2);
        this.$sendToHome = z;
        this.$activity = activity;
        this.$toastMsg = str;
        this.$onDone = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new PaywallDismissAction(this.$sendToHome, this.$activity, this.$toastMsg, this.$onDone, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((PaywallDismissAction) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        // The two outcomes exclude each other: navigation shows no toast, and a toast means no
        // navigation.
        if (this.$sendToHome) {
            // The Intent carries no flags, and nothing here finishes the current activity.
            this.$activity.startActivity(new Intent(this.$activity, HomeMsgActivity.class));
        } else {
            AppUtils.showToast(this.$activity, this.$toastMsg);
        }
        // onDone runs after either branch, but an exception from startActivity or the toast means
        // it is never reached.
        this.$onDone.invoke();
        return Unit.INSTANCE;
    }
}
