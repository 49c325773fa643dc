package com.selvevik.sms.messages.text.messaging.chat.tasks;

import android.os.Handler;

import com.selvevik.sms.messages.text.messaging.chat.consumer.ValueConsumer;

import java.util.concurrent.Callable;

/**
 * Runs a callable on the current thread and posts its result to a consumer on the handler's
 * thread.
 */
public final class CallableConsumerTask implements Runnable {
    private Handler mHandler;
    private Callable<Object> mCallable;
    private ValueConsumer mConsumer;

    public CallableConsumerTask(Handler handler, ProcessCallable callable, FontResultConsumer consumer) {
        mCallable = callable;
        mConsumer = consumer;
        mHandler = handler;
    }

    @Override
    public final void run() {
        // run the callable; a failure leaves the result null
        Object result = null;

        try {
            // Any exception leaves result null, so the consumer sees a failure the same way as a
            // null return.
            result = mCallable.call();
        } catch (Exception e) {
        }

        // hand the result to the consumer on the handler's thread
        mHandler.post(new SwitchTask(1, mConsumer, result));
    }
}
