/*
 * Runs a backup in two passes of the same coroutine class. A first instance with no messages reads
 * the SMS list from the manager and launches a second instance on the main scope carrying that
 * list. The second pass maps each message to a BackupMessage and awaits a BackupTask over the
 * result. The label field is the resume point: 0 means not yet started, and 1 means the BackupTask
 * call has been made, so a resume only finishes.
 */
package com.selvevik.sms.messages.text.messaging.chat.backup;

import com.selvevik.sms.messages.text.messaging.chat.backup3.BackupMessage;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The backup that startBackup launches: on its own scope it reads the store's SMS messages, then it
 * runs the {@link BackupTask} on the main scope, where the progress LiveData and handlers live.
 */
public final class MessageExporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BackupRestoreManager manager;
    /** Null in the first step; the messages to write in the second. */
    public final List<Message> messages;
    /**
     * It is 0 on first entry and set to 1 before BackupTask runs, so resuming after a suspension
     * skips the mapping and the task instead of running them again.
     */
    private int label;

    public MessageExporter(BackupRestoreManager manager, Continuation continuation) {
        this(manager, null, continuation);
    }

    public MessageExporter(BackupRestoreManager manager, List<Message> messages, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
        this.messages = messages;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // launch calls create to make the running instance, so the null continuation passed at
        // launch is replaced here; the messages list carries over, which is how the second pass
        // gets its data.
        return new MessageExporter(manager, messages, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MessageExporter) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // On resume this rethrows any failure that BackupTask delivered, ending the coroutine with
        // it.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            if (messages == null) {
                // getSmsMessages runs here, on the first pass's scope, before the main-scope
                // launch; the first pass returns without waiting for the second.
                BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new MessageExporter(manager, manager.getSmsMessages(), null));
                return Unit.INSTANCE;
            }
            ArrayList<BackupMessage> items = new ArrayList<>();
            // An empty list still runs BackupTask, with no items.
            for (Message message : messages) {
                items.add(manager.toBackupMessage(message));
            }
            label = 1;
            Object done = new BackupTask(items, manager, messages, new Ref.ObjectRef<File>(), new Ref.BooleanRef()).run(this);
            // When BackupTask suspends, the marker goes back up; the later resume re-enters with
            // label 1 and returns Unit.
            if (done == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
