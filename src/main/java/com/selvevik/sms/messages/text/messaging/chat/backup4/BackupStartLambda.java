/*
 * Coroutine body launched on the background scope by the backup button. It reads every message
 * thread through the activity's view model, then launches BackupRunner on the main scope with that
 * list, so the dialog, permission request or backup start happen there. It returns once the second
 * coroutine is queued and never suspends.
 */
package com.selvevik.sms.messages.text.messaging.chat.backup4;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.backupMsg.activityMsg.BackupMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;

import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class BackupStartLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BackupMsgActivity activity;

    public BackupStartLambda(BackupMsgActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Gives each start a fresh instance carrying the same activity, bound to the new
        // continuation.
        return new BackupStartLambda(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is cast to CoroutineScope, so any other object throws
        // ClassCastException before the body runs.
        BackupStartLambda created = (BackupStartLambda) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);

        // Loads the messages, then handles the result on the main scope.
        BackupMsgActivity activity = this.activity;
        // getAllThreads runs on the background scope, so the main scope is not held while threads
        // are read.
        List backups = activity.getViewModel().getAllThreads();
        // The list is passed on unchanged, even if null or empty; BackupRunner decides what to do
        // with it.
        BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackupRunner(backups, activity, null));
        return Unit.INSTANCE;
    }
}
