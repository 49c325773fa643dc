/*
 * Runs a Function0 block on the executing thread and hands the outcome to a
 * CallbackToFutureAdapter Completer: the returned value through set, or anything thrown through
 * setException. The shared AtomicBoolean is read first, so setting it before run starts skips the
 * block entirely. Both kind branches do the same work.
 */
package com.selvevik.sms.messages.text.messaging.chat.work;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CancellableTask implements Runnable {
    /**
     * Chooses the branch in run; kind 0 and every other value take identical paths.
     */
    public final int kind;

    public final AtomicBoolean cancelled;
    public final androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer;
    public final kotlin.jvm.functions.Function0 supplier;


    public CancellableTask(AtomicBoolean atomicBoolean, androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer, kotlin.jvm.functions.Function0 block, int i) {
        this.kind = i;
        this.cancelled = atomicBoolean;
        this.completer = completer;
        this.supplier = block;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                androidx.concurrent.futures.CallbackToFutureAdapter.Completer resultCompleter = completer;
                kotlin.jvm.functions.Function0 block = supplier;
                // Skip the work when the future was cancelled before it ran.
                if (!cancelled.get()) {
                    try {
                        // Catching Throwable sends errors as well as exceptions into the future
                        // rather than out to the executor's thread.
                        resultCompleter.set(block.invoke());
                        return;
                    } catch (Throwable throwable) {
                        resultCompleter.setException(throwable);
                        return;
                    }
                }
                // On a set flag the completer is left untouched, and no value or exception is
                // delivered from here.
                return;
            default:
                androidx.concurrent.futures.CallbackToFutureAdapter.Completer resultCompleter2 = completer;
                kotlin.jvm.functions.Function0 block2 = supplier;
                if (!cancelled.get()) {
                    try {
                        resultCompleter2.set(block2.invoke());
                        return;
                    } catch (Throwable throwable2) {
                        resultCompleter2.setException(throwable2);
                        return;
                    }
                }
                return;
        }
    }
}
