/*
 * Runs when BackupManager.checkBackupFeedback finds no backup file. It reads every thread from the
 * manager's conversation repository, then either writes a new backup or reports that there is
 * none. create carries the manager and the Pair into each new instance, and the work runs in
 * invokeSuspend without suspending.
 */
package com.selvevik.sms.messages.text.messaging.chat.backup2;

import kotlin.ResultKt;
import org.greenrobot.eventbus.EventBus;
import kotlin.coroutines.Continuation;
import com.selvevik.sms.messages.text.messaging.chat.conversation.ActionDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.conversation3.BackupEvent;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Collection;

public final class BackupCheckJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BackupManager backupManager;
    public final Pair adResult;

    public BackupCheckJob(BackupManager backupManager, Pair adResult, Continuation continuation) {
        super(2, continuation);
        this.backupManager = backupManager;
        this.adResult = adResult;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BackupCheckJob(this.backupManager, this.adResult, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a new instance for the given continuation and runs its body at once with
        // Unit, so the whole check happens inside this call.
        BackupCheckJob job = (BackupCheckJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BackupManager backupManager = this.backupManager;
        Collection threads = BackupManager.getConversationRepository(backupManager).getAllThreads();
        // A null or empty thread collection posts a BackupEvent with no file. Otherwise
        // writeBackup receives an ActionDispatcher built from the manager and the Pair, and calls
        // it with the file once the file is written and closed.
        if (threads != null && !threads.isEmpty()) {
            BackupManager.writeBackup(backupManager, new ActionDispatcher(3, backupManager, this.adResult));
        } else {
            EventBus.getDefault().post(new BackupEvent(null));
        }
        return Unit.INSTANCE;
    }
}
