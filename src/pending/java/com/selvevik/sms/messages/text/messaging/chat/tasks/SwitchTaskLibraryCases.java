/*
 * Performs, in run(), one of many small deferred actions chosen by `kind`, using the two operands
 * `first` and `second`, whose types depend on the kind. Several cases forward a value to a
 * listener or relay. Others keep shared state consistent: the serial-executor cases always move on
 * to the next task, even when the current one throws, and three billing cases report a timeout
 * result both to the client's log and to a callback. toString gives kind 17 a description that
 * includes its listener. Both constructors only store the same three fields.
 */
package com.selvevik.sms.messages.text.messaging.chat.tasks;

import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.StrictMode;
import android.view.SurfaceHolder;
import android.widget.Toast;

import androidx.work.impl.model.WorkSpec;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.play_billing.zzbs;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzic;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.selvevik.sms.messages.text.messaging.chat.bitset.DiffOutcome;
import com.selvevik.sms.messages.text.messaging.chat.work.WorkLogger;
import com.selvevik.sms.messages.text.messaging.chat.billing.ResultCallback;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.selvevik.sms.messages.text.messaging.chat.billing.BillingResponses;
import com.selvevik.sms.messages.text.messaging.chat.ads4.DelegatingHandler;
import com.selvevik.sms.messages.text.messaging.chat.protocol.PendingTask;
import com.selvevik.sms.messages.text.messaging.chat.protocol.TaskState;
import com.selvevik.sms.messages.text.messaging.chat.relay.StateRelay;
import com.selvevik.sms.messages.text.messaging.chat.relay.TaskRelay;
import com.selvevik.sms.messages.text.messaging.chat.frames.OutgoingFrame;
import kotlinx.coroutines.Job;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.searchMsg.activityMsg.SearchMsgActivity;

import java.lang.ref.ReferenceQueue;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * The kinds of the R8 group SwitchTask that are library runnables, not the app's: androidx's font
 * callbacks, a list differ, WorkManager's schedulers, serial executor and foreground tracking, Play
 * Billing, Audience Network and Play services internals, stream and task relays, and the rest that
 * the tree doesn't hold. Only those libraries create them; they stay out of the build (README,
 * "Classes that stay out"). SwitchTask keeps the app's kind 23 (the search query).
 *
 * Runnable that performs one of several small deferred actions, selected by {@code kind},
 * on up to two operands.
 */
public final class SwitchTaskLibraryCases implements Runnable {
    /**
     * Kinds 0 to 22 and 24 to 28 have their own cases; every other value, 23 included, runs the
     * default StateRelay branch.
     */
    public final int kind;
    /**
     * Its type depends on kind, and a mismatched cast throws ClassCastException when run() reaches
     * it.
     */
    public final Object first;
    /**
     * Like first, its type depends on kind; only case 8 checks it for null before use.
     */
    public final Object second;

    public SwitchTaskLibraryCases(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fills the same fields as the other constructor, but takes second first.
     */
    public SwitchTaskLibraryCases(Object second, int kind, Object first, boolean flag) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    @Override
    public final void run() {
        // Used only in case 21: it is the value given to checkState when another thread is already
        // recorded as running.
        boolean fallback = false;
        switch (kind) {
            // Delivers the ready typeface to the callback held in first.
            case 0:
                ((TypefaceCallback) first).onTypefaceReady((Typeface) second);
                return;
            case 1:
                ((com.selvevik.sms.messages.text.messaging.chat.consumer.ValueConsumer) first).accept(second);
                return;
            case 2:
                {
                    // A stale result is dropped. For example, if the differ's
                    // maxScheduledGeneration is 5 and this task's generation is 4, a newer list
                    // was submitted, so nothing is applied.
                    com.selvevik.sms.messages.text.messaging.chat.bitset.DiffTask state = (com.selvevik.sms.messages.text.messaging.chat.bitset.DiffTask) second;
                    com.selvevik.sms.messages.text.messaging.chat.bitset.ListDiffer owner = state.differ;
                    // Only apply the diff if no newer list was scheduled in the meantime.
                    if (owner.maxScheduledGeneration == state.generation) {
                        DiffOutcome diff = (DiffOutcome) first;
                        owner.applyDiff(state.newList, diff);
                    }
                    return;
                }
            case 3:
                {
                    // Logs the spec id under the scheduler's tag, then hands the spec to the
                    // immediate scheduler.
                    WorkLogger logger = WorkLogger.instance();
                    String tag = com.selvevik.sms.messages.text.messaging.chat.scheduling.DelayedScheduler.TAG;
                    WorkSpec spec = (WorkSpec) first;
                    logger.debug(tag, "Scheduling work " + spec.id);
                    ((com.selvevik.sms.messages.text.messaging.chat.scheduling.DelayedScheduler) second).immediateScheduler
                            .schedule(spec);
                    return;
                }
            // Runs the task, then calls scheduleNext under the executor's lock whether the task
            // returned or threw. A failing task therefore cannot stall the queue, and its
            // exception is rethrown afterwards.
            case 4:
                try {
                    ((Runnable) second).run();
                } catch (Throwable e) {
                    synchronized (((com.selvevik.sms.messages.text.messaging.chat.executor.SerialTaskExecutor) first).lock) {
                        ((com.selvevik.sms.messages.text.messaging.chat.executor.SerialTaskExecutor) first).scheduleNext();
                    }
                    throw e;
                }
                synchronized (((com.selvevik.sms.messages.text.messaging.chat.executor.SerialTaskExecutor) first).lock) {
                    ((com.selvevik.sms.messages.text.messaging.chat.executor.SerialTaskExecutor) first).scheduleNext();
                    return;
                }
            case 5:
                {
                    // Looks up the running spec by the id in first. Nothing is tracked when the
                    // spec is missing or its constraints equal WorkConstraints.NONE.
                    WorkSpec spec = com.selvevik.sms.messages.text.messaging.chat.foreground.ForegroundDispatcher.workManagerOf((com.selvevik.sms.messages.text.messaging.chat.foreground.ForegroundDispatcher) second)
                            .getProcessor().getRunningWorkSpec((String) first);
                    if (spec != null
                            && !kotlin.jvm.internal.Intrinsics.areEqual(com.selvevik.sms.messages.text.messaging.chat.work.WorkConstraints.NONE,
                            spec.constraints)) {
                        // The spec and its constraint-listening job are stored under the same
                        // generational id, inside one locked block, so the two maps stay keyed
                        // alike.
                        synchronized (((com.selvevik.sms.messages.text.messaging.chat.foreground.ForegroundDispatcher) second).lock) {
                            ((com.selvevik.sms.messages.text.messaging.chat.foreground.ForegroundDispatcher) second).workSpecsById
                                    .put(com.selvevik.sms.messages.text.messaging.chat.workspec.WorkSpecKeys.generationalId(spec),
                                    spec);
                            com.selvevik.sms.messages.text.messaging.chat.foreground.ForegroundDispatcher store = (com.selvevik.sms.messages.text.messaging.chat.foreground.ForegroundDispatcher) second;
                            Job job = com.selvevik.sms.messages.text.messaging.chat.constraints.ConstraintListening.listen(store.constraintsTracker,
                                    spec,
                                    ((com.selvevik.sms.messages.text.messaging.chat.taskexecutor.WorkTaskExecutor) com.selvevik.sms.messages.text.messaging.chat.foreground.ForegroundDispatcher.taskExecutorOf(store))
                                    .getCoroutineDispatcher(),
                                    (com.selvevik.sms.messages.text.messaging.chat.foreground.ForegroundDispatcher) second);
                            ((com.selvevik.sms.messages.text.messaging.chat.foreground.ForegroundDispatcher) second).trackedJobs
                                    .put(com.selvevik.sms.messages.text.messaging.chat.workspec.WorkSpecKeys.generationalId(spec),
                                    job);
                        }
                    }
                    return;
                }
            case 6:
                {
                    // Reports the TIMEOUT result twice: first to the client's log with code 3,
                    // then to the callback in second.
                    zzic timeoutCode = zzic.EXECUTE_ASYNC_TIMEOUT;
                    com.selvevik.sms.messages.text.messaging.chat.billing.BillingResult result = BillingResponses.TIMEOUT;
                    ((com.selvevik.sms.messages.text.messaging.chat.billing.BillingClientHolder) first)
                            .logResult(3, timeoutCode, result);
                    ((com.selvevik.sms.messages.text.messaging.chat.billing2.ChatCallbacks) second).onResponse(result);
                    return;
                }
            case 7:
                com.selvevik.sms.messages.text.messaging.chat.billing.BillingClientHolder.deliverResult((com.selvevik.sms.messages.text.messaging.chat.billing.BillingClientHolder) first,
                        (com.selvevik.sms.messages.text.messaging.chat.billing.BillingResult) second);
                return;
            case 8:
                {
                    // Acts only on an unfinished, uncancelled future. It cancels with
                    // interruption, logs, and runs the optional runnable. A future that is already
                    // done or cancelled makes this case do nothing.
                    Future future = (Future) first;
                    if (!future.isDone() && !future.isCancelled()) {
                        future.cancel(true);
                        zzc.zzo("BillingClient", "Async task is taking too long, cancel it!");
                        Runnable runnable = (Runnable) second;
                        if (runnable != null) {
                            runnable.run();
                        }
                    }
                    return;
                }
            case 9:
                {
                    // Same timeout pattern as case 6, logged with code 7; the result is then
                    // delivered through the purchase flow instead of a plain callback.
                    zzic timeoutCode = zzic.EXECUTE_ASYNC_TIMEOUT;
                    com.selvevik.sms.messages.text.messaging.chat.billing.BillingResult result = BillingResponses.TIMEOUT;
                    ((com.selvevik.sms.messages.text.messaging.chat.billing.BillingClientHolder) first)
                            .logResult(7, timeoutCode, result);
                    QueryProductDetailsResult productDetailsResult = QueryProductDetailsResult.create(zzbs.zzk(), zzbs.zzk());
                    com.selvevik.sms.messages.text.messaging.chat.billing2.ChatCallbacks chatCallbacks = (com.selvevik.sms.messages.text.messaging.chat.billing2.ChatCallbacks) second;
                    // The callbacks object carries the Function1 to invoke as its payload and the
                    // PurchaseFlow as its owner.
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) chatCallbacks.payload;
                    com.selvevik.sms.messages.text.messaging.chat.billing2.PurchaseFlow.deliverProducts((com.selvevik.sms.messages.text.messaging.chat.billing2.PurchaseFlow) chatCallbacks.owner,
                            callback, result, productDetailsResult);
                    return;
                }
            case 10:
                {
                    // Same timeout pattern again, logged with code 9; the callback receives the
                    // result together with a zzbs.zzk() value.
                    zzic timeoutCode = zzic.EXECUTE_ASYNC_TIMEOUT;
                    com.selvevik.sms.messages.text.messaging.chat.billing.BillingResult result = BillingResponses.TIMEOUT;
                    ((com.selvevik.sms.messages.text.messaging.chat.billing.BillingClientHolder) first)
                            .logResult(9, timeoutCode, result);
                    zzbs extras = zzbs.zzk();
                    ((ResultCallback) second).onResult(result, extras);
                    return;
                }
            case 11:
                {
                    DelegatingHandler handler = (DelegatingHandler) first;
                    com.selvevik.sms.messages.text.messaging.chat.billing.BillingResult result = (com.selvevik.sms.messages.text.messaging.chat.billing.BillingResult) second;
                    // Any exception from the setup listener is caught and logged, so it never
                    // leaves run().
                    try {
                        com.selvevik.sms.messages.text.messaging.chat.billing.BillingClientHolder.setupListenerOf((com.selvevik.sms.messages.text.messaging.chat.billing.BillingClientHolder) handler.payload)
                                .onBillingSetupFinished(result);
                    } catch (Throwable e) {
                        zzc.zzp("BillingClient", "Exception calling onBillingSetupFinished.", e);
                    }
                    return;
                }
            case 12:
                {
                    com.selvevik.sms.messages.text.messaging.chat.threadpool.PoolThreadFactory state = (com.selvevik.sms.messages.text.messaging.chat.threadpool.PoolThreadFactory) second;
                    // With preventNetworkOperations set, the thread policy makes any network
                    // access on this thread fatal before the task runs.
                    if (state.preventNetworkOperations) {
                        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath()
                                .build());
                    }
                    try {
                        ((Runnable) first).run();
                    } catch (Throwable e) {
                        // Failures go to the factory's throwableHandler instead of propagating out
                        // of run().
                        state.throwableHandler.handle(e);
                    }
                    return;
                }
            case 13:
                {
                    // Cases 13 to 15 share a pattern: make sure the controller has a handler, then
                    // post the operand with message code 111, 110 or 107 respectively. If the
                    // handler is still null, nothing is posted.
                    com.selvevik.sms.messages.text.messaging.chat.preview.PreviewController controller = (com.selvevik.sms.messages.text.messaging.chat.preview.PreviewController) second;
                    com.selvevik.sms.messages.text.messaging.chat.preview.PreviewController.ensureHandler(controller);
                    if (com.selvevik.sms.messages.text.messaging.chat.preview.PreviewController.handlerOf(controller) != null) {
                        com.selvevik.sms.messages.text.messaging.chat.preview.PreviewController.handlerOf(controller)
                                .obtainMessage(111, (SurfaceTexture) first).sendToTarget();
                    }
                    return;
                }
            case 14:
                {
                    com.selvevik.sms.messages.text.messaging.chat.preview.PreviewController controller = (com.selvevik.sms.messages.text.messaging.chat.preview.PreviewController) second;
                    com.selvevik.sms.messages.text.messaging.chat.preview.PreviewController.ensureHandler(controller);
                    if (com.selvevik.sms.messages.text.messaging.chat.preview.PreviewController.handlerOf(controller) != null) {
                        com.selvevik.sms.messages.text.messaging.chat.preview.PreviewController.handlerOf(controller)
                                .obtainMessage(110, (SurfaceHolder) first).sendToTarget();
                    }
                    return;
                }
            case 15:
                {
                    com.selvevik.sms.messages.text.messaging.chat.preview.PreviewController controller = (com.selvevik.sms.messages.text.messaging.chat.preview.PreviewController) second;
                    com.selvevik.sms.messages.text.messaging.chat.preview.PreviewController.ensureHandler(controller);
                    if (com.selvevik.sms.messages.text.messaging.chat.preview.PreviewController.handlerOf(controller) != null) {
                        com.selvevik.sms.messages.text.messaging.chat.preview.PreviewController.handlerOf(controller)
                                .obtainMessage(107,
                                (com.selvevik.sms.messages.text.messaging.chat.model2.MediaRequest) first)
                                .sendToTarget();
                    }
                    return;
                }
            case 16:
                {
                    // Reports a load failure, with error code -1 and a fixed message, to the
                    // listener for the ad in second.
                    AdError e = new AdError(-1,
                            "Can't load Audience Network Dex. Please, check that audience_network.dex is inside of assets folder.");
                    ((AdListener) first).onError((Ad) second, e);
                    return;
                }
            case 17:
                {
                    com.selvevik.sms.messages.text.messaging.chat.concurrent.FutureListener listener = (com.selvevik.sms.messages.text.messaging.chat.concurrent.FutureListener) second;
                    com.selvevik.sms.messages.text.messaging.chat.concurrent.ObservableFuture input = (com.selvevik.sms.messages.text.messaging.chat.concurrent.ObservableFuture) first;
                    if (input instanceof com.selvevik.sms.messages.text.messaging.chat.failure.FailureAccessFuture) {
                        com.selvevik.sms.messages.text.messaging.chat.failure.FailureAccessFuture typed = (com.selvevik.sms.messages.text.messaging.chat.failure.FailureAccessFuture) input;
                    }
                    Object value;
                    try {
                        // An ExecutionException is unwrapped, so the listener gets its cause.
                        // Runtime exceptions and errors are passed as they are, and only a normal
                        // return reaches onSuccess.
                        value = kotlin.ResultKt.OooOOOO(input);
                    } catch (ExecutionException e) {
                        listener.onFailure(e.getCause());
                        return;
                    } catch (RuntimeException | Error e) {
                        listener.onFailure(e);
                        return;
                    }
                    listener.onSuccess(value);
                    return;
                }
            case 18:
                {
                    ReferenceQueue queue = (ReferenceQueue) first;
                    // Drains the reference queue until the set is empty. remove() blocks until a
                    // reference is enqueued. An interruption is swallowed, and the loop checks the
                    // set again.
                    while (!((Set) second).isEmpty()) {
                        try {
                            ((com.selvevik.sms.messages.text.messaging.chat.optionalmodule.CleanupReference) queue.remove())
                                    .cleanUp();
                        } catch (InterruptedException e) {}
                    }
                    return;
                }
            case 19:
                {
                    Callable callable = (Callable) first;
                    TaskCompletionSource source = (TaskCompletionSource) second;
                    Object result;
                    // Completes the source exactly once. An MlException is passed through
                    // unchanged, any other Exception is wrapped in an MlException with code 13,
                    // and a normal return sets the result.
                    try {
                        result = callable.call();
                    } catch (com.selvevik.sms.messages.text.messaging.chat.errors.MlException mlException) {
                        source.setException(mlException);
                        return;
                    } catch (Exception e) {
                        source.setException(new com.selvevik.sms.messages.text.messaging.chat.errors.MlException(13,
                                e, "Internal error has occurred when executing ML Kit tasks"));
                        return;
                    }
                    source.setResult(result);
                    return;
                }
            case 20:
                {
                    TaskCompletionSource source = (TaskCompletionSource) second;
                    ((com.selvevik.sms.messages.text.messaging.chat.optionalmodule.ModuleConnector) first).completeTask(source);
                    return;
                }
            case 21:
                {
                    Runnable runnable = (Runnable) second;
                    com.selvevik.sms.messages.text.messaging.chat.optionalmodule.SerialExecutor executor = (com.selvevik.sms.messages.text.messaging.chat.optionalmodule.SerialExecutor) first;
                    // Records the current thread as the running one. The check passes only when
                    // getAndSet returned null, meaning no other thread was recorded; otherwise it
                    // receives fallback, which is false.
                    Preconditions.checkState((Thread) com.selvevik.sms.messages.text.messaging.chat.optionalmodule.SerialExecutor.runningThread(executor)
                            .getAndSet(Thread.currentThread()) == null ? true : fallback);
                    try {
                        runnable.run();
                    } catch (Throwable e) {
                        try {
                            com.selvevik.sms.messages.text.messaging.chat.optionalmodule.SerialExecutor.runningThread(executor).set(null);
                            executor.runNextTask();
                        } catch (Throwable closeError) {
                            try {
                                Object[] args = {closeError};
                                Class[] paramTypes = {Throwable.class};
                                Throwable.class.getDeclaredMethod("addSuppressed", paramTypes).invoke(e, args);
                            } catch (Exception ignored) {}
                        }
                        throw e;
                    }
                    // The success path does the same clearing and hand-off, so the executor always
                    // moves on to its next task.
                    com.selvevik.sms.messages.text.messaging.chat.optionalmodule.SerialExecutor.runningThread(executor).set(null);
                    executor.runNextTask();
                    return;
                }
            case 22:
                {
                    com.selvevik.sms.messages.text.messaging.chat.notice.UriNotifier owner = (com.selvevik.sms.messages.text.messaging.chat.notice.UriNotifier) second;
                    try {
                        if (false) {
                            throw (com.selvevik.sms.messages.text.messaging.chat.exceptions.BaseAppException) null;
                        }
                        // A duration of 1 is Toast.LENGTH_LONG; the text comes from the notifier's
                        // message for the Uri in first.
                        Toast.makeText(com.selvevik.sms.messages.text.messaging.chat.notice.UriNotifier.contextOf(owner),
                                com.selvevik.sms.messages.text.messaging.chat.notice.UriNotifier.messageFor(owner,
                                (Uri) first), 1).show();
                    } catch (com.selvevik.sms.messages.text.messaging.chat.exceptions.BaseAppException exception) {
                        exception.printStackTrace();
                        String message = exception.getMessage();
                        Object[] args = new Object[0];
                        com.selvevik.sms.messages.text.messaging.chat.logging.AppLog.DEFAULT.error(exception,
                                message, args);
                    }
                    return;
                }
            case 24:
                {
                    com.selvevik.sms.messages.text.messaging.chat.relay.StreamHolder holder = (com.selvevik.sms.messages.text.messaging.chat.relay.StreamHolder) second;
                    // If writing the frame throws, the error is reported to the holder's error
                    // sink before the stream is closed.
                    try {
                        com.selvevik.sms.messages.text.messaging.chat.relay.StreamHolder.streamOf(holder)
                                .write((OutgoingFrame) first);
                    } catch (Throwable e) {
                        com.selvevik.sms.messages.text.messaging.chat.relay.StreamHolder.errorSinkOf(holder).reportError(e);
                        com.selvevik.sms.messages.text.messaging.chat.relay.StreamHolder.streamOf(holder).close();
                    }
                    return;
                }
            case 25:
                // Forwards the Throwable in first to the relay's handler.
                com.selvevik.sms.messages.text.messaging.chat.relay.ErrorRelay.handlerOf((com.selvevik.sms.messages.text.messaging.chat.relay.ErrorRelay) second)
                        .reportError((Throwable) first);
                return;
            case 26:
                {
                    // Parses the builder's text into a pending task and dispatches it with the
                    // flag true.
                    PendingTask pendingTask = PendingTask.Companion.parse(((StringBuilder) first).toString());
                    ((TaskRelay) second).dispatch(pendingTask, true);
                    return;
                }
            case 27:
                {
                    com.selvevik.sms.messages.text.messaging.chat.protocol.TaskListener sink = TaskRelay.listenerOf((TaskRelay) second);
                    PendingTask pendingTask = (PendingTask) first;
                    // Splits the pending task into its kind and payload for the listener.
                    sink.onTask(pendingTask.getKind(), pendingTask.getPayload());
                    return;
                }
            case 28:
                TaskRelay.listenerOf((TaskRelay) second)
                        .onEvent((com.selvevik.sms.messages.text.messaging.chat.events.TaskEvent) first);
                return;
            default:
                // The default also covers kind 23 and any unlisted kind; first must then be a
                // TaskState.
                StateRelay.stateListenerOf((StateRelay) second).onStateChanged((TaskState) first);
                return;
        }
    }

    @Override
    public String toString() {
        // Only kind 17 builds a description, adding the listener from second as an entry; every
        // other kind uses Object's toString.
        switch (kind) {
            case 17:
                {
                    com.selvevik.sms.messages.text.messaging.chat.tostring.DescriptionBuilder builder = com.selvevik.sms.messages.text.messaging.chat.Ads.FetchWallpapersKt.describe(this);
                    builder.addEntry().value = (com.selvevik.sms.messages.text.messaging.chat.concurrent.FutureListener) second;
                    return builder.toString();
                }
            default:
                return super.toString();
        }
    }
}
