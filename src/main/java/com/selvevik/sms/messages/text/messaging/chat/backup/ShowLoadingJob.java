/*
 * Coroutine body that switches the restore progress to a loading state, then schedules a follow-up
 * task one second later on the main thread. invoke creates a fresh instance and runs the body at
 * once with Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.backup;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.dispatch2.TaskDispatcher;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowLoadingJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ BackupRestoreManager this$0;

    public ShowLoadingJob(BackupRestoreManager backupRestoreManager, Continuation continuation) {
        super(2, continuation);
        this.this$0 = backupRestoreManager;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowLoadingJob(this.this$0, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        ((ShowLoadingJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The loading state is published first, so it is what observers hold during the one-second
        // delay before the posted task runs.
        BackupRestoreManager.getRestoreProgressLiveData(this.this$0).setValue(new LoadingState());
        // The Handler is bound to the main looper whatever thread this runs on, and 1000L is in
        // milliseconds.
        new Handler(Looper.getMainLooper()).postDelayed(new TaskDispatcher(this.this$0, 10), 1000L);
        return Unit.INSTANCE;
    }
}
