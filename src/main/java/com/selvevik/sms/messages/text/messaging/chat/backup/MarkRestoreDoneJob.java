/*
 * Coroutine body that reports that the restore is done by publishing a running progress state
 * through the manager's restore progress holder. invoke builds a fresh instance via create and
 * runs its body at once with Unit, so each call publishes one new state.
 */
package com.selvevik.sms.messages.text.messaging.chat.backup;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MarkRestoreDoneJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ BackupRestoreManager this$0;

    public MarkRestoreDoneJob(BackupRestoreManager backupRestoreManager, Continuation continuation) {
        super(2, continuation);
        this.this$0 = backupRestoreManager;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new MarkRestoreDoneJob(this.this$0, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        ((MarkRestoreDoneJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Mask 2 leaves the low bit clear, so running stays true, and indeterminate is true as it
        // is for every masked state.
        BackupRestoreManager.getRestoreProgressLiveData(this.this$0).setValue(new RunningState(true, 2));
        return Unit.INSTANCE;
    }
}
