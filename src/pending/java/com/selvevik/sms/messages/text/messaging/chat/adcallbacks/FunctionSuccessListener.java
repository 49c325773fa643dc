/*
 * Adapts a TaskSuccessAdapter, held as a Function1, to a Play services success listener: each
 * success value goes straight to the function, and its return value is dropped.
 */
package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.functions.Function1;

public final class FunctionSuccessListener implements OnSuccessListener {
    private final Function1 function;

    public FunctionSuccessListener(TaskSuccessAdapter taskSuccessAdapter) {
        this.function = taskSuccessAdapter;
    }

    @Override
    public final void onSuccess(Object obj) {
        this.function.invoke(obj);
    }
}
