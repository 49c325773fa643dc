/*
 * Adapts a Kotlin no-argument function to a dialog button click listener; the index of the clicked
 * button is ignored.
 */
package com.selvevik.sms.messages.text.messaging.chat.caller2;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class ClickAction implements DialogInterface.OnClickListener {
    public final int kind;
    public final Function0 action;

    public ClickAction(Function0 function0, int i) {
        kind = i;
        action = function0;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Every kind runs the same action. Kind only keeps the value the caller passed, which
        // CallerDialog sets to 0 for the positive button and 1 for the negative one.
        switch (kind) {
            case 0:
                action.invoke();
                break;
            case 1:
                action.invoke();
                break;
            case 2:
                action.invoke();
                break;
            default:
                action.invoke();
                break;
        }
    }
}
