/*
 * Routes a four-argument Kotlin function call to ComposeMsgActivity. Kind 0 sets a message status
 * from a Message, a Long and a Boolean. Every other kind shows a dialog from an Integer, a String
 * and two Integers. Unboxing a null Long, Integer or Boolean throws NullPointerException.
 */
package com.selvevik.sms.messages.text.messaging.chat.composeTasks;

import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;

public final class ComposeQuadRouter implements Function4 {
    public final int kind;
    public final ComposeMsgActivity activity;

    public ComposeQuadRouter(ComposeMsgActivity composeMsgActivity, int kind) {
        this.kind = kind;
        this.activity = composeMsgActivity;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        switch (this.kind) {
            case 0: {
                Message message = (Message) object;
                long longValue = ((Long) object2).longValue();
                ((Boolean) object3).getClass();
                ComposeMsgActivity.setMessageStatus(this.activity, message, longValue, ((Boolean) object4).booleanValue());
                return Unit.INSTANCE;
            }
            default: {
                ComposeMsgActivity.showDialog(this.activity, ((Integer) object).intValue(), (String) object2, ((Integer) object3).intValue(), ((Integer) object4).intValue());
                return Unit.INSTANCE;
            }
        }
    }
}
