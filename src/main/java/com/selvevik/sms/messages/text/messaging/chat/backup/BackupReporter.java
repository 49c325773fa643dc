/*
 * Coroutine body that closes out a restore. create binds a fresh copy of the same fields to a new
 * continuation, invoke runs that copy at once, and invokeSuspend publishes the final progress,
 * reports the outcome and launches the follow-up job.
 */
package com.selvevik.sms.messages.text.messaging.chat.backup;

import com.selvevik.sms.messages.text.messaging.chat.backup3.FunctionDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Ends a restore on the main scope: shows every message as done, tells onDone whether all went
 * in without error, then lets the app's store load them ({@link ShowLoadingJob}).
 */
public final class BackupReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Error count shared with the restore job; zero means every message went in.
     */
    public final Ref.IntRef stats;
    public final FunctionDispatcher onDone;
    public final int count;
    public final BackupRestoreManager manager;

    public BackupReporter(Ref.IntRef stats, FunctionDispatcher onDone, int count, BackupRestoreManager manager,
                          Continuation continuation) {
        // Arity 2: the coroutine scope and the continuation.
        super(2, continuation);
        this.stats = stats;
        this.onDone = onDone;
        this.count = count;
        this.manager = manager;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BackupReporter(stats, onDone, count, manager, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BackupReporter) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows any failure the continuation resumed with, before any state changes.
        ResultKt.throwOnFailure(result);
        // setValue, unlike postValue, must run on the main thread. count of count marks the bar
        // full, and an unreadable backup shows 0 of 0.
        BackupRestoreManager.getRestoreProgressLiveData(manager).setValue(new LimitedDeleteMessagesReceiver(count, count));
        // An unreadable backup starts with one error, so onDone gets false.
        onDone.invoke(stats.element == 0);
        BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ShowLoadingJob(manager, null));
        return Unit.INSTANCE;
    }
}
