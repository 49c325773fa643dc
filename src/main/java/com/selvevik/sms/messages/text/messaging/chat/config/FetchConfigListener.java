/*
 * Turns the outcome of a Play services task with a Boolean result into a single true or false call
 * to the Function1 given at construction. onComplete passes TRUE when the task succeeded and FALSE
 * otherwise, and onFailure passes FALSE. If one instance is registered for both completion and
 * failure, a failed task invokes the callback twice with FALSE.
 */
package com.selvevik.sms.messages.text.messaging.chat.config;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.selvevik.sms.messages.text.messaging.chat.logging.DebugLog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class FetchConfigListener implements OnCompleteListener<Boolean>, OnFailureListener {
    public final Function1 callback;
    public FetchConfigListener(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public void onComplete(@NotNull Task<Boolean> task) {
        Intrinsics.checkNotNullParameter(task, "task");
        // TRUE goes to the callback whatever Boolean the task produced; that value only appears in
        // the log text.
        if (task.isSuccessful()) {
            DebugLog.logError("FIREBASE_CONFIG", "Fetch and activate succeeded: " + task.getResult());
            this.callback.invoke(Boolean.TRUE);
        } else {
            DebugLog.logError("FIREBASE_CONFIG", "Fetch failed");
            this.callback.invoke(Boolean.FALSE);
        }
    }

    @Override
    public void onFailure(@NotNull Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "it");
        this.callback.invoke(Boolean.FALSE);
    }
}
