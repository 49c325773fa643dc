/*
 * Wraps another Executor so that a failed hand-off is reported before it propagates. When the
 * delegate's execute throws a RuntimeException, the shared cancellation token decides the path. If
 * cancellation was already requested, the token source is cancelled; otherwise the task completion
 * source is failed with that exception.
 */
package com.selvevik.sms.messages.text.messaging.chat.optionalmodule;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

public final class CancellableExecutor implements Executor {

    public final Executor delegate;
    public final CancellationToken cancellationToken;
    public final CancellationTokenSource cancellationTokenSource;
    public final TaskCompletionSource taskCompletionSource;

    public CancellableExecutor(Executor executor, CancellationToken cancellationToken, CancellationTokenSource cancellationTokenSource, TaskCompletionSource taskCompletionSource) {
        this.delegate = executor;
        this.cancellationToken = cancellationToken;
        this.cancellationTokenSource = cancellationTokenSource;
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void execute(Runnable command) {
        try {
            this.delegate.execute(command);
        } catch (RuntimeException e) {
            if (this.cancellationToken.isCancellationRequested()) {
                this.cancellationTokenSource.cancel();
            } else {
                this.taskCompletionSource.setException(e);
            }
            // Rethrown in both branches, so the caller still sees the failure after the token
            // source or completion source has recorded it.
            throw e;
        }
    }
}
