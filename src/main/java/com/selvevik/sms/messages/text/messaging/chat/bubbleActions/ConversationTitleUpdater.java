/*
 * Works out a display title for the activity's stored conversation and hands it to the activity: a
 * non-empty conversation title wins, then the address of the conversation's last message,
 * otherwise null. BubbleActivityLoader launches it after storing the conversation, and it ends
 * with setConversationTitle followed by updateTitle.
 */
package com.selvevik.sms.messages.text.messaging.chat.bubbleActions;

import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.bubbleMsg.MessagesBubbleMsgActivity;

public final class ConversationTitleUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesBubbleMsgActivity activity;

    public ConversationTitleUpdater(MessagesBubbleMsgActivity messagesBubbleMsgActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = messagesBubbleMsgActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ConversationTitleUpdater(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConversationTitleUpdater nameUpdater = (ConversationTitleUpdater) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        nameUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MessagesBubbleMsgActivity activity = this.activity;
        kotlin.ResultKt.throwOnFailure(obj);
        String title;
        Message message;
        Conversation conversation = MessagesBubbleMsgActivity.getConversation(activity);
        // Example: the title "Team" is used as is, while "" or null falls to the else branch, so
        // an empty string never becomes the title.
        if (conversation != null && (title = conversation.getTitle()) != null && title.length() > 0) {
            // The conversation is read again from the activity; if it is null by now, the title
            // becomes null.
            Conversation conversation2 = MessagesBubbleMsgActivity.getConversation(activity);
            title = conversation2 != null ? conversation2.getTitle() : null;
        } else {
            // Without a title, fall back to the address of the last message
            Conversation conversation2 = MessagesBubbleMsgActivity.getConversation(activity);
            // Null when there is no conversation, no last message, or the address itself is null;
            // setConversationTitle then receives null.
            title = (conversation2 == null || (message = conversation2.getLastMessage()) == null) ? null : message.getAddress();
        }
        // The title is stored first because updateTitle takes no title argument and runs after the
        // stored value is set.
        MessagesBubbleMsgActivity.setConversationTitle(activity, title);
        MessagesBubbleMsgActivity.updateTitle(activity);
        return Unit.INSTANCE;
    }
}
