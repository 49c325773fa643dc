/*
 * Routes a two-argument Kotlin function call to a ComposeMsgActivity method chosen by kind. Kind 0
 * updates a message by its Long id, kind 1 opens an attachment with an Integer, and any other kind
 * handles a recipient with a String. Arguments are cast without checks, so a wrong type throws
 * ClassCastException and a null Long or Integer throws NullPointerException on unboxing.
 */
package com.selvevik.sms.messages.text.messaging.chat.composeTasks;

import com.selvevik.sms.messages.text.messaging.chat.model.Attachment;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;

public final class ComposeEventRouter implements Function2 {
    public final int kind;
    public final ComposeMsgActivity activity;

    public ComposeEventRouter(ComposeMsgActivity composeMsgActivity, int kind) {
        this.kind = kind;
        this.activity = composeMsgActivity;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                ComposeMsgActivity.updateMessage(this.activity, ((Long) object).longValue(), (Message) object2);
                return Unit.INSTANCE;
            }
            case 1: {
                ComposeMsgActivity.openAttachment(this.activity, (Attachment) object, ((Integer) object2).intValue());
                return Unit.INSTANCE;
            }
        }
        // Reached for every kind other than 0 and 1, including negative values.
        ComposeMsgActivity.handleRecipient(this.activity, (Recipient) object, (String) object2);
        return Unit.INSTANCE;
    }
}
