/*
 * Executor whose dispatch strategy is fixed by mode. Mode 0 starts a new thread for each task, 1
 * posts to the main-thread handler, and 2 posts to the front of that handler's queue. Any other
 * value runs the task inline on the calling thread.
 */
package com.selvevik.sms.messages.text.messaging.chat.helpers;

import com.selvevik.sms.messages.text.messaging.chat.threading.MainThreadHandler;

import java.util.concurrent.Executor;

public final class DispatchingExecutor implements Executor {
    public final int mode;

    public DispatchingExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable listener) {
        switch (mode) {
            case 0:
                new Thread(listener).start();
                return;
            case 1:
                MainThreadHandler.getHandler().post(listener);
                return;
            case 2:
                MainThreadHandler.getHandler().postAtFrontOfQueue(listener);
                return;
            default:
                listener.run();
                return;
        }
    }
}
