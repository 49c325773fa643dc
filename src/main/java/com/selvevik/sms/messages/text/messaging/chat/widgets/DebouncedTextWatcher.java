/*
 * Debounces edits to a text field. Each change cancels the report scheduled on the handler and
 * schedules a new one, so the listener gets the text once typing pauses. The pending runnable is
 * the only state kept between calls, and it lives in the caller's reference.
 */
package com.selvevik.sms.messages.text.messaging.chat.widgets;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.tasks3.DispatchRunnable;

public final class DebouncedTextWatcher implements TextWatcher {
    /**
     * Holds the last scheduled runnable, or null before the first edit; it is replaced on every
     * edit so that the next edit can cancel it.
     */
    public final ObjectRef state;
    public final Handler handler;
    public final Function1 listener;

    public DebouncedTextWatcher(ObjectRef state, Handler handler, Function1 listener) {
        this.state = state;
        this.handler = handler;
        this.listener = listener;
    }

    // Reports the text only after 300 ms without further changes
    @Override
    public final void afterTextChanged(Editable editable) {
        ObjectRef objectRef = this.state;
        Runnable runnable = (Runnable) objectRef.element;
        Handler handler = this.handler;
        if (runnable != null) {
            // Edits at 0, 100 and 200 ms cancel the first two reports, so the listener runs only
            // once, at 500 ms.
            handler.removeCallbacks(runnable);
        }
        DispatchRunnable dispatchRunnable = new DispatchRunnable(20, this.listener, editable);
        objectRef.element = dispatchRunnable;
        handler.postDelayed(dispatchRunnable, 300);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }
}
