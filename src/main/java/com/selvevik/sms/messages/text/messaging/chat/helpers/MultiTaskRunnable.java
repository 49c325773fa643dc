package com.selvevik.sms.messages.text.messaging.chat.helpers;

/**
 * Carries two untyped operands and picks an action by index. first and second must hold the types
 * that the matching case casts them to, or run throws ClassCastException. The app's case is here
 * (0, the serial executor's task wrapper); the library runnables of this R8 group are in
 * the MultiTaskRunnable LibraryCases file, which stays out of the build (README).
 */
public final class MultiTaskRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final int index;

    public MultiTaskRunnable(int i, Object obj, Object obj2) {
        this.index = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                // Runs the task, then lets the serial executor start the next one
                Runnable runnable = (Runnable) this.second;
                SerialExecutor serialExecutor = (SerialExecutor) this.first;
                // drainNext also runs when the task throws. Without it, active would stay set and
                // no later task on that SerialExecutor would ever start.
                try {
                    runnable.run();
                    serialExecutor.drainNext();
                    return;
                } catch (Throwable th) {
                    serialExecutor.drainNext();
                    throw th;
                }
        }
    }
}
