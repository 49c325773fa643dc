/*
 * Loads the conversation for the reply screen's thread, derives the toolbar title from it, and
 * then hands off to ReplyInitCoroutine on the main scope from AppScopes. The conversation is
 * stored on the activity first, and each later step reads it back through
 * access$getConversationData. When the lookup yields null, the activity is finished, no title is
 * set and no init coroutine is launched, so the launch at the end happens only with a loaded
 * conversation.
 */
package com.selvevik.sms.messages.text.messaging.chat.messageops;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.messagereplyMsg.MessagesReplyMsgActivity;
import kotlinx.coroutines.BuildersKt;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LoadTitleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesReplyMsgActivity this$0;

    public LoadTitleCoroutine(MessagesReplyMsgActivity messagesReplyMsgActivity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = messagesReplyMsgActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new LoadTitleCoroutine(this.this$0, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadTitleCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MessagesReplyMsgActivity messagesReplyMsgActivity = this.this$0;
        MessagesReplyMsgActivity.access$setConversationData(messagesReplyMsgActivity, messagesReplyMsgActivity.getConversationRepository().getConversation(MessagesReplyMsgActivity.access$getThreadId(messagesReplyMsgActivity)));
        if (MessagesReplyMsgActivity.access$getConversationData(messagesReplyMsgActivity) == null) {
            messagesReplyMsgActivity.finish();
            return Unit.INSTANCE;
        }
        String str;
        Conversation conversation = MessagesReplyMsgActivity.access$getConversationData(messagesReplyMsgActivity);
        String title = conversation != null ? conversation.getTitle() : null;
        // a non-empty title is shown, otherwise the address of the last message
        if (title != null && title.length() > 0) {
            Conversation conversation2 = MessagesReplyMsgActivity.access$getConversationData(messagesReplyMsgActivity);
            str = conversation2 != null ? conversation2.getTitle() : null;
        } else {
            Conversation conversation3 = MessagesReplyMsgActivity.access$getConversationData(messagesReplyMsgActivity);
            Message lastMessage = conversation3 != null ? conversation3.getLastMessage() : null;
            // Example: a title of "" and a last message from address 12345 gives 12345; with no
            // last message the title stays null and is still passed on.
            str = lastMessage != null ? lastMessage.getAddress() : null;
        }
        // The value stored here may be null, as when the conversation has neither a title nor a
        // last message.
        MessagesReplyMsgActivity.access$setConvTitle(messagesReplyMsgActivity, str);
        // Launched only after access$setConvTitle, so ReplyInitCoroutine starts with the title
        // already stored; it gets a null continuation and the default start mode.
        BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReplyInitCoroutine(messagesReplyMsgActivity, null));
        return Unit.INSTANCE;
    }
}
