package com.selvevik.sms.messages.text.messaging.chat.composeTasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The compose screen's dialog button actions, chosen by kind. Kind 0 is the OK button of the
 * short-code notice (ComposeMsgClickListener 5): CommonDialog closes the dialog itself, so nothing
 * is left to do, as with the reply screen's same notice (ads4.ActionInvoker 29).
 */
public final class ComposeDialogAction implements Function0<Unit> {
    public final int kind;

    public ComposeDialogAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
