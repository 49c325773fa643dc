/*
 * Pairs a runnable with the executor meant to run it; note the constructor takes the runnable
 * first.
 */
package com.selvevik.sms.messages.text.messaging.chat.optionalmodule;

import java.util.concurrent.Executor;

public final class ExecutorRunnablePair {
    public final Executor executor;
    public final Runnable runnable;

    public ExecutorRunnablePair(Runnable runnable, Executor executor) {
        this.executor = executor;
        this.runnable = runnable;
    }
}
