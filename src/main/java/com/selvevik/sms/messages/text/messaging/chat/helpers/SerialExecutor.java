/*
 * Each submitted task is wrapped in a MultiTaskRunnable that calls drainNext once the task returns
 * or throws. drainNext polls the next wrapper and hands it to the delegate. active holds the
 * wrapper currently handed off, and null means idle. Queue and active changes all happen under
 * mLock, so at most one task is in flight at a time.
 */
package com.selvevik.sms.messages.text.messaging.chat.helpers;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

// Runs queued tasks one after another on the delegate executor
public final class SerialExecutor implements Executor {
    public Runnable active;
    public final ArrayDeque pending = new ArrayDeque();
    public final DispatchingExecutor delegate;
    private final Object mLock = new Object();

    public SerialExecutor(DispatchingExecutor dispatchingExecutor) {
        this.delegate = dispatchingExecutor;
    }

    public final void drainNext() {
        synchronized (this.mLock) {
            Runnable runnable = (Runnable) this.pending.poll();
            this.active = runnable;
            if (runnable != null) {
                this.delegate.execute(runnable);
            }
        }
    }

    @Override
    public final void execute(Runnable listener) {
        synchronized (this.mLock) {
            this.pending.add(new MultiTaskRunnable(0, this, listener));
            if (this.active == null) {
                // Draining starts only when idle; otherwise the running wrapper's drainNext picks
                // this task up later, preserving submission order.
                drainNext();
            }
        }
    }
}
