/*
 * Runs a dispatcher when the keyboard's search action fires on a text view.
 */
package com.selvevik.sms.messages.text.messaging.chat.widgets;

import android.view.KeyEvent;
import android.widget.TextView;

import com.selvevik.sms.messages.text.messaging.chat.dispatch.TaskDispatcher;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final TaskDispatcher submitAction;

    public EditorActionListener(TaskDispatcher submitAction) {
        this.submitAction = submitAction;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        boolean handled;
        // 3 is EditorInfo.IME_ACTION_SEARCH
        if (actionId != 3) {
            handled = false;
        } else {
            this.submitAction.invoke();
            // Returning true marks the action as consumed; for any other action, false lets the
            // text view apply its default handling.
            handled = true;
        }
        return handled;
    }
}
