/*
 * Hands a FontResult to a callback through an executor. Status 0 sends the result's typeface in a
 * SwitchTask; any other status is sent in a UiRunnable of kind 0, which calls the callback's
 * onResult with that status.
 */
package com.selvevik.sms.messages.text.messaging.chat.tasks;

import com.selvevik.sms.messages.text.messaging.chat.callbacks.ResultCallbackAdapter;

import java.util.concurrent.Executor;

public final class CallbackDispatcher {
    private final ResultCallback mCallback;
    private final Executor mExecutor;

    public CallbackDispatcher(ResultCallbackAdapter mCallback, PolicyConfig mExecutor) {
        this.mCallback = mCallback;
        this.mExecutor = mExecutor;
    }

    public final void dispatch(FontResult result) {
        int status = result.status;
        if (status == 0) {
            ResultCallback callback = this.mCallback;
            Executor executor = this.mExecutor;
            executor.execute(new SwitchTask(0, callback, result.typeface));
        } else {
            ResultCallback callback = this.mCallback;
            Executor executor = this.mExecutor;
            // Kind 0 makes UiRunnable.run call callback.onResult(status), so a status of -3
            // arrives as onResult(-3).
            executor.execute(new UiRunnable(callback, status, 0));
        }
    }
}
