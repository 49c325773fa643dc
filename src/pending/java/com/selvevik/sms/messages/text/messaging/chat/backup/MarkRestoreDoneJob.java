package com.selvevik.sms.messages.text.messaging.chat.backup;

import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.core.Unit;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.coroutines.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;

/**
 * Publishes the restore progress as running and indeterminate.
 */
public final class MarkRestoreDoneJob extends SuspendLambda implements Function2 {
    public final /* synthetic */ BackupRestoreManager this$0;

    public MarkRestoreDoneJob(BackupRestoreManager backupRestoreManager, Continuation2 continuation) {
        super(2, continuation);
        this.this$0 = backupRestoreManager;
    }

    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new MarkRestoreDoneJob(this.this$0, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        ((MarkRestoreDoneJob) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Mask 2 leaves bit 1 clear, so running stays true and indeterminate is true.
        BackupRestoreManager.getRestoreProgressLiveData(this.this$0).setValue(new RunningState(true, 2));
        return Unit.INSTANCE;
    }
}
