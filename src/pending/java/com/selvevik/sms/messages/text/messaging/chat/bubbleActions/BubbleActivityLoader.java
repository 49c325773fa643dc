package com.selvevik.sms.messages.text.messaging.chat.bubbleActions;

import com.selvevik.sms.messages.text.messaging.chat.oO00O0o0.OooO00o;
import com.selvevik.sms.messages.text.messaging.chat.oO00OO0O.OooO0Oo;
import com.selvevik.sms.messages.text.messaging.chat.utils2.eyd3OXAZgV;
import com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.R7N8DF4OVS;
import com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r;
import com.selvevik.sms.messages.text.messaging.chat.oO0Ooo0o.OooOo0o;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.bubbleMsg.MessagesBubbleMsgActivity;

/**
 * Loads the conversation for conversationId and closes the activity if none is found. It then
 * always launches the title update.
 */
public final class BubbleActivityLoader extends OooO00o implements R7N8DF4OVS {
    public final MessagesBubbleMsgActivity activity;
    public final long conversationId;

    public BubbleActivityLoader(MessagesBubbleMsgActivity messagesBubbleMsgActivity, long j, DxDJysLV5r continuation2) {
        super(2, continuation2);
        this.activity = messagesBubbleMsgActivity;
        this.conversationId = j;
    }

    @Override
    public final DxDJysLV5r create(Object obj, DxDJysLV5r continuation2) {
        return new BubbleActivityLoader(this.activity, this.conversationId, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke runs a new instance from create, not this one. The invokeSuspend result is
        // discarded and unit is returned.
        BubbleActivityLoader conversationLoader = (BubbleActivityLoader) create(obj, (DxDJysLV5r) obj2);
        OooOo0o unit = OooOo0o.HISPj7KHQ7;
        conversationLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MessagesBubbleMsgActivity activity = this.activity;
        com.selvevik.sms.messages.text.messaging.chat.cursor.DxDJysLV5r.Oooo000(obj);
        MessagesBubbleMsgActivity.setConversation(activity, activity.getConversationRepository().loadConversation(conversationId));
        // finish() does not end this method. The title update below still launches, and with no
        // conversation it sets a null title.
        if (MessagesBubbleMsgActivity.getConversation(activity) == null) {
            activity.finish();
        }
        OooO0Oo.OooOooO(eyd3OXAZgV.DxDJysLV5r(), null, null, new ConversationTitleUpdater(this.activity, null), 3);
        return OooOo0o.HISPj7KHQ7;
    }
}
