package com.selvevik.sms.messages.text.messaging.chat.infoactions;

import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.conversation3.UnblockEvent;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg.ComposeInfoMsgActivity;

import com.selvevik.sms.messages.text.messaging.chat.oO00O0o0.OooO00o;
import com.selvevik.sms.messages.text.messaging.chat.notification2.OooOo0;
import org.greenrobot.eventbus.EventBus;
import com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.R7N8DF4OVS;
import com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r;
import com.selvevik.sms.messages.text.messaging.chat.oO0Ooo0o.OooOo0o;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.HISPj7KHQ7;

/**
 * Coroutine body that posts an UnblockEvent for the given conversation, if there is one, then
 * reloads the conversation on the info screen.
 */
public final class ConversationArchiveUpdate extends OooO00o implements R7N8DF4OVS {
    public final Conversation conversation;
    public final ComposeInfoMsgActivity activity;

    public ConversationArchiveUpdate(Conversation conversation, ComposeInfoMsgActivity activity, DxDJysLV5r continuation) {
        this.conversation = conversation;
        this.activity = activity;
        super(2, continuation);
    }

    @Override
    public final DxDJysLV5r create(Object obj, DxDJysLV5r continuation) {
        return new ConversationArchiveUpdate(conversation, activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConversationArchiveUpdate) create((OooOo0) obj, (DxDJysLV5r) obj2)).invokeSuspend(OooOo0o.HISPj7KHQ7);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        HISPj7KHQ7 coroutineSingletons = HISPj7KHQ7.COROUTINE_SUSPENDED;
        com.selvevik.sms.messages.text.messaging.chat.cursor.DxDJysLV5r.Oooo000(obj);
        Conversation conversation = this.conversation;
        // A null conversation skips the event, but the reload below still runs.
        if (conversation != null) {
            // The conversation goes in as a one-element array passed through
            // o00OoOOo.R7N8DF4OVS.R7N8DF4OVS, with false as the event's second argument.
            EventBus.getDefault().post(new UnblockEvent(com.selvevik.sms.messages.text.messaging.chat.o00OoOOo.R7N8DF4OVS.R7N8DF4OVS(new Conversation[]{conversation}), false));
        }
        ComposeInfoMsgActivity activity = this.activity;
        // The reload uses the activity's current thread id, and its result goes to a
        // ComposeInfoConsumer built with 12.
        ComposeInfoMsgActivity.reloadConversation(activity, ComposeInfoMsgActivity.getThreadId(activity), new ComposeInfoConsumer(activity, 12));
        return OooOo0o.HISPj7KHQ7;
    }
}
