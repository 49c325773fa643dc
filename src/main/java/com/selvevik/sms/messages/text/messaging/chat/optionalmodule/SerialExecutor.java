/*
 * Runs submitted runnables one at a time, each on the executor given with it. execute starts a
 * task at once when none is running and otherwise queues the runnable-executor pair. runNextTask
 * takes the next pair, or clears running when the queue is empty. startTask wraps the runnable in
 * a SwitchTask bound to this SerialExecutor. The lock guards the queue and the running flag, but
 * tasks are started outside it.
 */
package com.selvevik.sms.messages.text.messaging.chat.optionalmodule;

import com.google.android.gms.common.internal.Preconditions;
import com.selvevik.sms.messages.text.messaging.chat.tasks.SwitchTask;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

public final class SerialExecutor
        {
            private final Object lock = new Object();
            private final Queue queue = new ArrayDeque();
            private boolean running;
            /**
             * This class never sets it; getActiveThread hands the reference to outside code.
             */
            private final AtomicReference activeThread = new AtomicReference();

            public static AtomicReference getActiveThread(SerialExecutor serialExecutor) {
                return serialExecutor.activeThread;
            }

            public final void startTask(Runnable runnable, Executor executor) {
                try {
                    executor.execute(new SwitchTask(21, this, runnable));
                } catch (RejectedExecutionException e) {
                    // The executor refused the task; move on to the next queued one.
                    runNextTask();
                }
            }

            public final void runNextTask() {
                ExecutorRunnablePair pair;
                synchronized (this.lock) {
                    if (this.queue.isEmpty()) {
                        this.running = false;
                        return;
                    }
                    pair = (ExecutorRunnablePair) this.queue.remove();
                }
                // Called after the lock is released, so other threads can queue work while this
                // hand-off happens.
                startTask(pair.runnable, pair.executor);
            }

            public final void checkOnRunningThread() {
                // Throws IllegalStateException unless the caller is the stored thread; while the
                // reference is null, the check fails for every caller.
                Preconditions.checkState(Thread.currentThread().equals(this.activeThread.get()));
            }

            public final void execute(Runnable runnable, Executor executor) {
                synchronized (this.lock) {
                    if (this.running) {
                        this.queue.add(new ExecutorRunnablePair(runnable, executor));
                        return;
                    }
                    this.running = true;
                }
                startTask(runnable, executor);
            }
        }
