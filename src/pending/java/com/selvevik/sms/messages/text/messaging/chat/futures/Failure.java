/*
 * Wraps the Throwable a future failed with; FAILURE_SENTINEL is one shared failure created once,
 * when the class loads.
 */
package com.selvevik.sms.messages.text.messaging.chat.futures;

public final class Failure {
    public static final Failure FAILURE_SENTINEL;
    public final Throwable cause;

    static {
        FailureThrowable cause = new FailureThrowable("Failure occurred while trying to finish a future.", 0);
        FAILURE_SENTINEL = new Failure(cause);
    }

    public Failure(Throwable cause) {
        this.cause = BaseFuture.checkNotNull(cause);
    }
}
