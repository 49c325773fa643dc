package com.selvevik.sms.messages.text.messaging.chat.bubbleActions;

import com.selvevik.sms.messages.text.messaging.chat.model.Attachment;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.R7N8DF4OVS;
import com.selvevik.sms.messages.text.messaging.chat.oO0Ooo0o.OooOo0o;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.bubbleMsg.MessagesBubbleMsgActivity;

// Single class implementing Function2, but with a switch to dispatch to multiple lambdas
public final class BubbleAttachmentCallback implements R7N8DF4OVS {
    public final int kind;
    public final MessagesBubbleMsgActivity activity;

    public BubbleAttachmentCallback(MessagesBubbleMsgActivity messagesBubbleMsgActivity, int i) {
        this.kind = i;
        this.activity = messagesBubbleMsgActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OooOo0o unit = OooOo0o.HISPj7KHQ7;
        // Kind 0 takes an Attachment and an Integer position. Every other kind takes a Long key
        // and a Message. A null number throws NullPointerException when unboxed.
        switch (this.kind) {
            case 0:
                Attachment clickedAttachment = (Attachment) obj;
                int clickPosition = ((Integer) obj2).intValue();
                MessagesBubbleMsgActivity.openAttachment(this.activity, clickedAttachment, clickPosition);
                return unit;
            default:
                // Key and message are passed to updateMessage unchanged.
                long updateKey = ((Long) obj).longValue();
                Message updatedMessage = (Message) obj2;
                MessagesBubbleMsgActivity.updateMessage(this.activity, updateKey, updatedMessage);
                return unit;
        }
    }

}
