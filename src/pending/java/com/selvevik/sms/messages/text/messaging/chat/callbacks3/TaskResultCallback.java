/*
 * Ties one TaskCompletionSource to the consumer and function interfaces. An accepted value
 * completes the task, and an error is mapped by a DisplayCallbacksImpl helper that also receives
 * the source.
 */
package com.selvevik.sms.messages.text.messaging.chat.callbacks3;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.selvevik.sms.messages.text.messaging.chat.functions.ValueConsumer;
import com.selvevik.sms.messages.text.messaging.chat.functions.ValueFunction;

public final class TaskResultCallback implements ValueConsumer, ValueFunction {
    public final TaskCompletionSource source;

    public TaskResultCallback(TaskCompletionSource taskCompletionSource) {
        this.source = taskCompletionSource;
    }

    @Override
    public void accept(Object obj) {
        // A TaskCompletionSource can be completed only once, and setting a result on one that is
        // already complete throws IllegalStateException. Each instance should therefore receive at
        // most one value.
        this.source.setResult(obj);
    }

    @Override
    public Object apply(Object obj) {
        return DisplayCallbacksImpl.SJowARcXwM(this.source, (Throwable) obj);
    }
}
