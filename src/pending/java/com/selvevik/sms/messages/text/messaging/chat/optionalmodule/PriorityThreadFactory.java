/*
 * Decorates another ThreadFactory. Each runnable is wrapped in a NamedRunnable built with the
 * argument 1 before the delegate creates the thread, so the new thread runs that wrapper.
 */
package com.selvevik.sms.messages.text.messaging.chat.optionalmodule;

import com.selvevik.sms.messages.text.messaging.chat.threading.NamedRunnable;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {

    public final ThreadFactory factory;

    public PriorityThreadFactory(ThreadFactory threadFactory) {
        this.factory = threadFactory;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return this.factory.newThread(new NamedRunnable(runnable, 1));
    }
}
