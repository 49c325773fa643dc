/*
 * Adapts a Kotlin no-argument function to a dialog cancel listener, running it whenever the dialog
 * is cancelled.
 */
package com.selvevik.sms.messages.text.messaging.chat.caller2;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final Function0 action;

    public CancelListener(Function0 function0, int i) {
        kind = i;
        action = function0;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Both branches invoke the action, so kind has no effect on what runs.
        switch (kind) {
            case 0:
                action.invoke();
                break;
            default:
                action.invoke();
                break;
        }
    }
}
