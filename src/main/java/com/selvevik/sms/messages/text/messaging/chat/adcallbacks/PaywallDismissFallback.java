/*
 * Coroutine body that, when its flag is set, starts HomeMsgActivity from the captured activity and
 * otherwise shows the captured message as a toast, then calls the completion callback. create
 * copies the four captured values into a new instance, and invoke starts it with Unit. The body
 * completes without suspending.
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

public final class PaywallDismissFallback extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity $activity;
    public final Function0 $onDone;
    public final boolean $sendToHome;
    public final String $toastMsg;

    /**
     * The constructor takes the navigate flag first, then the activity, the toast text and the
     * completion callback.
     */
    public PaywallDismissFallback(boolean z, Activity activity, String str, Function0 function0, Continuation continuation2) {
        super(2, continuation2);
        this.$sendToHome = z;
        this.$activity = activity;
        this.$toastMsg = str;
        this.$onDone = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new PaywallDismissFallback(this.$sendToHome, this.$activity, this.$toastMsg, this.$onDone, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((PaywallDismissFallback) create((CoroutineScope) coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        // Only one branch runs: a true flag navigates with no toast, and a false flag shows the
        // toast only.
        if (this.$sendToHome) {
            // The new activity is started from the captured one without any Intent flags.
            this.$activity.startActivity(new Intent(this.$activity, HomeMsgActivity.class));
        } else {
            AppUtils.showToast(this.$activity, this.$toastMsg);
        }
        // The completion callback runs in both cases, after the branch; it is skipped if that
        // branch throws.
        this.$onDone.invoke();
        return Unit.INSTANCE;
    }
}
