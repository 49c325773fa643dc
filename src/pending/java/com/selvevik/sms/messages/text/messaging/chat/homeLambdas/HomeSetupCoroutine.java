/*
 * Restyles and resets the stub frame in the activity's binding, then starts a separate
 * StubIoCoroutine on the IO dispatcher within the activity's lifecycle scope. The colour and reset
 * work runs on whatever dispatcher launched this coroutine, while the follow-up work is moved off
 * it. The launched job is tied to the lifecycle scope, so it is cancelled when the activity is
 * destroyed. This coroutine does not wait for that job.
 */
package com.selvevik.sms.messages.text.messaging.chat.homeLambdas;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.theme.ThemeConstants;
import kotlinx.coroutines.CoroutineStart;

public final class HomeSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeMsgActivity activity;

    public HomeSetupCoroutine(HomeMsgActivity homeMsgActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = homeMsgActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        HomeSetupCoroutine homeSetupCoroutine = new HomeSetupCoroutine(this.activity, continuation2);
        return homeSetupCoroutine;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((HomeSetupCoroutine) create(coroutineScope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        final HomeMsgActivity homeMsgActivity = this.activity;
        // The colours are read from ThemeConstants when the body runs, so any theme value set
        // before launch is picked up.
        HomeMsgActivity.getBinding(homeMsgActivity).stubBinding.getStubFrame().applyColors(ThemeConstants.getStubBackgroundColor(), ThemeConstants.getStubTextColor());
        HomeMsgActivity.getBinding(homeMsgActivity).stubBinding.getStubFrame().reset();
        // CoroutineStart.DEFAULT schedules the new coroutine right away. The null continuation is
        // replaced when launch starts the lambda, and this method returns Unit without joining the
        // job.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(homeMsgActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new StubIoCoroutine(homeMsgActivity, null));
        return Unit.INSTANCE;
    }
}
