/*
 * Function1 that ignores its argument and simulates a tap on the chat screen's template button, so
 * that button's own click listener does the work; it then returns Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import com.selvevik.sms.messages.text.messaging.chat.binding2.ChatScreenBinding2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ViewClickFunction implements Function1 {
    public final int type;
    public final ChatScreenBinding2 binding;

    @Override
    public final Object invoke(Object obj) {
        // Both branches do the same thing, so the type value has no effect.
        switch (this.type) {
            case 0:
                this.binding.fabTemplate.performClick();
                return Unit.INSTANCE;
            default:
                this.binding.fabTemplate.performClick();
                return Unit.INSTANCE;
        }
    }

    public ViewClickFunction(ChatScreenBinding2 binding, int type) {
        this.type = type;
        this.binding = binding;
    }
}
