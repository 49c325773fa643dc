/*
 * Shared runnable that does nothing; CleanupReference uses it as its cleanup action.
 */
package com.selvevik.sms.messages.text.messaging.chat.optionalmodule;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {
    }
}
