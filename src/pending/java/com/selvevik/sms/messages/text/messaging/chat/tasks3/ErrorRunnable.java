/*
 * Hands a stored exception to a TaskHandler when run: kind 0 goes to TaskHandler.dispatchError and
 * every other kind goes to TaskHandler.reportError.
 */
package com.selvevik.sms.messages.text.messaging.chat.tasks3;

public final class ErrorRunnable implements Runnable {
    public final TaskHandler target;
    public final Exception error;
    public final int kind;

    public ErrorRunnable(TaskHandler target, Exception exception, int kind) {
        this.kind = kind;
        this.target = target;
        this.error = exception;
    }

    @Override
    public final void run() {
        int mode = this.kind;
        if (mode == 0) {
            TaskHandler handler = this.target;
            Exception exception = this.error;
            TaskHandler.dispatchError(handler, exception);
            return;
        }
        // Any nonzero kind lands here, not only 1, so kind 2 or -1 also reports the error.
        TaskHandler handler = this.target;
        Exception exception = this.error;
        TaskHandler.reportError(handler, exception);
    }
}
