/*
 * Singleton executor whose execute posts each runnable to the handler that
 * MainThreadHandler.getHandler returns for MainThreadHandler.getMainLooper().
 */
package com.selvevik.sms.messages.text.messaging.chat.optionalmodule;

import com.selvevik.sms.messages.text.messaging.chat.threading.MainThreadHandler;
import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
    INSTANCE;

    @Override
    public final void execute(Runnable runnable) {
        MainThreadHandler.getHandler(MainThreadHandler.getMainLooper()).post(runnable);
    }
}
