/*
 * Applies a freshly loaded message list to the reply screen, as a coroutine body that captures a
 * refresh flag, the activity, a message to show when collapsed and the full list. create copies
 * all four into a new instance, and invoke runs it at once without suspending. The activity's own
 * message list is the shared state: a full update replaces its contents and hands it to the
 * adapter, then resets the expanded state and the menu.
 */
package com.selvevik.sms.messages.text.messaging.chat.messageops;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.messageAdapters.MessagesAdapter;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.messagereplyMsg.MessagesReplyMsgActivity;

import java.util.List;

public final class UpdateMessagesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $refreshOnly;
    public final MessagesReplyMsgActivity this$0;
    public final Message $expandedMessage;
    public final List $messages;

    public UpdateMessagesCoroutine(boolean z, MessagesReplyMsgActivity messagesReplyMsgActivity, Message message, List list, Continuation continuation) {
        super(2, continuation);
        this.$refreshOnly = z;
        this.this$0 = messagesReplyMsgActivity;
        this.$expandedMessage = message;
        this.$messages = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new UpdateMessagesCoroutine(this.$refreshOnly, this.this$0, this.$expandedMessage, this.$messages, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateMessagesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // a refresh while collapsed only adds the expanded message, otherwise the whole list is replaced
        if (this.$refreshOnly && !MessagesReplyMsgActivity.access$isExpanded(this.this$0)) {
            // With a null message, a collapsed refresh changes nothing and returns.
            if (this.$expandedMessage != null) {
                MessagesAdapter messagesAdapterAccess$getMessagesMsgAdapter = MessagesReplyMsgActivity.access$getMessagesMsgAdapter(this.this$0);
                if (messagesAdapterAccess$getMessagesMsgAdapter != null) {
                    // The true flag is passed straight to addMessage; the activity's own list is
                    // not updated on this path.
                    messagesAdapterAccess$getMessagesMsgAdapter.addMessage(this.$expandedMessage, true);
                }
            }
            return Unit.INSTANCE;
        }
        // Clearing and then adding keeps the same list object, so any holder of that reference
        // sees the new contents.
        MessagesReplyMsgActivity.access$getMessagesList(this.this$0).clear();
        MessagesReplyMsgActivity.access$getMessagesList(this.this$0).addAll(this.$messages);
        MessagesAdapter messagesAdapterAccess$getMessagesMsgAdapter5 = MessagesReplyMsgActivity.access$getMessagesMsgAdapter(this.this$0);
        if (messagesAdapterAccess$getMessagesMsgAdapter5 != null) {
            messagesAdapterAccess$getMessagesMsgAdapter5.setMessages(MessagesReplyMsgActivity.access$getMessagesList(this.this$0));
        }
        // The reset and the menu update run only on a full replace, after the adapter has the new
        // list, and they run even when no adapter exists.
        MessagesReplyMsgActivity.access$resetExpanded(this.this$0);
        this.this$0.updateExpandCollapseMenu();
        return Unit.INSTANCE;
    }
}
