/*
 * Serves two two-argument callbacks of the bubble activity with one Function2 class, picking the
 * behaviour by the kind fixed at construction. Kind 0 treats the arguments as an attachment and
 * its position and opens it; any other kind treats them as a message key and a replacement message
 * and updates it.
 */
package com.selvevik.sms.messages.text.messaging.chat.bubbleActions;

import com.selvevik.sms.messages.text.messaging.chat.model.Attachment;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.bubbleMsg.MessagesBubbleMsgActivity;

// Single class implementing Function2, but with a switch to dispatch to multiple lambdas
public final class BubbleAttachmentCallback implements Function2 {
    public final int kind;
    public final MessagesBubbleMsgActivity activity;

    public BubbleAttachmentCallback(MessagesBubbleMsgActivity messagesBubbleMsgActivity, int i) {
        this.kind = i;
        this.activity = messagesBubbleMsgActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Arguments are cast without checks, so a caller whose argument types don't match the kind
        // gets a ClassCastException, and a null Integer or Long throws NullPointerException on
        // unboxing.
        switch (this.kind) {
            case 0:
                Attachment clickedAttachment = (Attachment) obj;
                int clickPosition = ((Integer) obj2).intValue();
                MessagesBubbleMsgActivity.openAttachment(this.activity, clickedAttachment, clickPosition);
                return unit;
            default:
                long updateKey = ((Long) obj).longValue();
                Message updatedMessage = (Message) obj2;
                MessagesBubbleMsgActivity.updateMessage(this.activity, updateKey, updatedMessage);
                return unit;
        }
    }

}
