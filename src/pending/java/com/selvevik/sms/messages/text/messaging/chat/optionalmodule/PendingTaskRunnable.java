/*
 * Runnable with two jobs, chosen by which constructor built it. Mode 0 forwards a connection
 * attempt to a ModuleConnector along with its cancellation token, token source, callback and
 * completion source. Mode 1 finishes a module request: it delivers a fresh result to each session
 * in the collection other than the given one, cancels the two futures when present, removes the
 * request from the shared state for its key and, once no requests remain, releases that state's
 * pending task through the registry's handler. The generic fields hold different types per mode,
 * so each branch's casts must match its constructor.
 */
package com.selvevik.sms.messages.text.messaging.chat.optionalmodule;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.selvevik.sms.messages.text.messaging.chat.billing.ConnectionCallback;
import com.selvevik.sms.messages.text.messaging.chat.tasks.PendingTask;
import com.selvevik.sms.messages.text.messaging.chat.modules.ModuleHandle;
import com.selvevik.sms.messages.text.messaging.chat.modules.ModuleRegistry;
import com.selvevik.sms.messages.text.messaging.chat.modules.ModuleRequest;
import com.selvevik.sms.messages.text.messaging.chat.modules.ModuleSession;
import com.selvevik.sms.messages.text.messaging.chat.modules.ModuleState;

import java.util.Collection;
import java.util.HashSet;
import java.util.concurrent.Future;

public final class PendingTaskRunnable implements Runnable {
    public final int mode;
    public final Object primary;
    public final Object secondary;
    public final Object source;
    public final Object extra;
    public final Object callback;

    public PendingTaskRunnable(ModuleConnector connector, CancellationToken token, CancellationTokenSource source, ConnectionCallback callback, TaskCompletionSource taskSource) {
        mode = 0;
        this.primary = connector;
        this.secondary = token;
        this.source = source;
        this.extra = callback;
        this.callback = taskSource;
    }

    public PendingTaskRunnable(ModuleHandle handle, Collection collection, ModuleSession session, Future future, Future future1) {
        mode = 1;
        this.callback = handle;
        this.primary = collection;
        this.secondary = session;
        this.source = future;
        this.extra = future1;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ConnectionCallback connectionCallback = (ConnectionCallback) extra;
                TaskCompletionSource taskSource = (TaskCompletionSource) callback;
                CancellationTokenSource tokenSource = (CancellationTokenSource) source;
                ((ModuleConnector) primary).connect((CancellationToken) secondary, tokenSource, connectionCallback, taskSource);
                break;
            default:
                for (ModuleSession session : (Collection<ModuleSession>) primary) {
                    // The comparison is by reference, so only that exact session object is
                    // skipped.
                    if (session != (ModuleSession) secondary) {
                        session.receiver.deliver(ModuleHandle.newResult());
                    }
                }

                Future sourceFuture = (Future) source;

                if (sourceFuture != null) {
                    // cancel(false) lets a future that is already running finish instead of
                    // interrupting it; a null future is simply passed over.
                    sourceFuture.cancel(false);
                }

                Future extraFuture = (Future) extra;

                if (extraFuture != null) {
                    extraFuture.cancel(false);
                }

                // The handle stored at construction must really be a ModuleRequest, or this cast
                // throws ClassCastException.
                ModuleRequest request = (ModuleRequest) (ModuleHandle) callback;
                ModuleState state = ModuleRegistry.stateFor(request.options.key);

                PendingTask pendingTask = null;

                // Removal and the emptiness check share the state's lock, so exactly one finishing
                // request sees the set become empty and takes the pending task.
                synchronized (state.lock) {
                    state.activeRequests.remove(request);

                    // The last request out hands the pending task back for release
                    if (state.activeRequests.isEmpty()) {
                        pendingTask = state.pendingTask;
                        state.activeRequests = new HashSet<>();
                    }
                }

                if (pendingTask != null) {
                    // Release happens after the synchronized block, so the handler call never runs
                    // while state.lock is held.
                    ModuleRegistry.handlerFor(state.context).release(pendingTask);
                }
        }
    }
}
