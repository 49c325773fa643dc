package com.selvevik.sms.messages.text.messaging.chat.bubbleActions;

import com.selvevik.sms.messages.text.messaging.chat.messageAdapters.MessagesAdapter;
import com.selvevik.sms.messages.text.messaging.chat.oO00O0o0.OooO00o;
import com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.R7N8DF4OVS;
import com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r;
import com.selvevik.sms.messages.text.messaging.chat.oO0Ooo0o.OooOo0o;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.bubbleMsg.MessagesBubbleMsgActivity;

/**
 * Pushes the activity's message list into its adapter. BubbleViewOrListCallback launches it after
 * replacing the list's contents.
 */
public final class BubbleListRefresher extends OooO00o implements R7N8DF4OVS {
    public final MessagesBubbleMsgActivity activity;

    public BubbleListRefresher(MessagesBubbleMsgActivity messagesBubbleMsgActivity, DxDJysLV5r continuation2) {
        super(2, continuation2);
        this.activity = messagesBubbleMsgActivity;
    }

    @Override
    public final DxDJysLV5r create(Object obj, DxDJysLV5r continuation2) {
        return new BubbleListRefresher(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BubbleListRefresher messageList = (BubbleListRefresher) create(obj, (DxDJysLV5r) obj2);
        OooOo0o unit = OooOo0o.HISPj7KHQ7;
        messageList.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MessagesBubbleMsgActivity activity = this.activity;
        com.selvevik.sms.messages.text.messaging.chat.cursor.DxDJysLV5r.Oooo000(obj);
        MessagesAdapter messagesAdapter = MessagesBubbleMsgActivity.getAdapter(activity);
        // With no adapter the push is skipped. The list keeps its new contents, and the adapter
        // only sees them on a later refresh.
        if (messagesAdapter != null) {
            messagesAdapter.setMessages(MessagesBubbleMsgActivity.getMessageList(activity));
        }
        return OooOo0o.HISPj7KHQ7;
    }
}
