/*
 * Adapts two ContactMsgActivity callbacks for the remember-choice dialog into one no-argument
 * Kotlin function, so either can be passed where a Function0 is expected. The type fixed at
 * construction decides, on every invoke, whether the dialog's remembered choice is applied or
 * discarded.
 */
package com.selvevik.sms.messages.text.messaging.chat.contactmsg;

import com.selvevik.sms.messages.text.messaging.chat.numberpicker.RememberChoiceDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.activityMsg.ContactMsgActivity;

public final class ActivityAction implements Function0 {
    // Selects which activity callback is invoked.
    public final int type;
    public final ContactMsgActivity activity;
    public final RememberChoiceDialog target;

    public ActivityAction(ContactMsgActivity activity, RememberChoiceDialog target, int position) {
        this.type = position;
        this.activity = activity;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Only 0 applies the choice; any other type, such as 1 or 7, discards it.
        switch (this.type) {
            case 0:
                RememberChoiceDialog target1 = this.target;
                ContactMsgActivity.applyRememberedChoice(this.activity, target1);
                return Unit.INSTANCE;
            default:
                RememberChoiceDialog target2 = this.target;
                ContactMsgActivity.discardRememberedChoice(this.activity, target2);
                return Unit.INSTANCE;
        }
    }
}
