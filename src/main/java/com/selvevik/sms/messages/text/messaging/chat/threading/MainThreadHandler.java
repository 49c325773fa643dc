package com.selvevik.sms.messages.text.messaging.chat.threading;

import android.os.Handler;
import android.os.Looper;

/** The main thread's Handler, shared by the executors that post to the main queue. */
public final class MainThreadHandler {
    private static Handler handler;

    private MainThreadHandler() {
    }

    public static Looper getMainLooper() {
        return Looper.getMainLooper();
    }

    public static synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    public static Handler getHandler(Looper looper) {
        return looper == Looper.getMainLooper() ? getHandler() : new Handler(looper);
    }
}
