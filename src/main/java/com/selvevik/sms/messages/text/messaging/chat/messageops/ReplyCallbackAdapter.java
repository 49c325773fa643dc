/*
 * Adapts the activity's private callbacks to a four-argument function, so one class can serve as
 * either of two listeners chosen by the index given at construction. invoke casts the four untyped
 * arguments to the types the chosen callback needs and returns Unit from both branches.
 */
package com.selvevik.sms.messages.text.messaging.chat.messageops;

import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.messagereplyMsg.MessagesReplyMsgActivity;

public final class ReplyCallbackAdapter implements Function4 {
    public final int $callbackIndex;
    public final MessagesReplyMsgActivity activity;

    public ReplyCallbackAdapter(MessagesReplyMsgActivity messagesReplyMsgActivity, int i) {
        this.$callbackIndex = i;
        this.activity = messagesReplyMsgActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // 0: SIM selection callback, otherwise: failed message callback
        switch (this.$callbackIndex) {
            case 0:
                // These casts throw ClassCastException if the caller passes other types, and
                // unboxing a null Integer throws NullPointerException.
                int iIntValue = ((Integer) obj).intValue();
                String str = (String) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                int iIntValue3 = ((Integer) obj4).intValue();
                MessagesReplyMsgActivity.access$onSimSelected(this.activity, iIntValue, str, iIntValue2, iIntValue3);
                return Unit.INSTANCE;
            default:
                Message message = (Message) obj;
                long longValue = ((Long) obj2).longValue();
                ((Boolean) obj3).getClass();
                // Only the fourth Boolean reaches access$handleFailedMessage, together with the
                // message and its long value.
                MessagesReplyMsgActivity.access$handleFailedMessage(this.activity, message, longValue, ((Boolean) obj4).booleanValue());
                return Unit.INSTANCE;
        }
    }
}
