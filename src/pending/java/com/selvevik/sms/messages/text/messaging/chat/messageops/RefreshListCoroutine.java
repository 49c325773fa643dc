package com.selvevik.sms.messages.text.messaging.chat.messageops;

import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.coroutineimpl.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.kotlinbase.Unit;
import com.selvevik.sms.messages.text.messaging.chat.messageAdapters.MessagesAdapter;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.messagereplyMsg.MessagesReplyMsgActivity;

/**
 * Rebinds the adapter to the activity's current list without changing the list, then scrolls to
 * the newest message.
 */
public final class RefreshListCoroutine extends SuspendLambda implements Function2 {
    public final MessagesReplyMsgActivity this$0;

    public RefreshListCoroutine(MessagesReplyMsgActivity messagesReplyMsgActivity, Continuation2 continuation) {
        super(2, continuation);
        this.this$0 = messagesReplyMsgActivity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new RefreshListCoroutine(this.this$0, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshListCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MessagesAdapter messagesAdapterAccess$getMessagesMsgAdapter = MessagesReplyMsgActivity.access$getMessagesMsgAdapter(this.this$0);
        if (messagesAdapterAccess$getMessagesMsgAdapter != null) {
            // Passes the same list object again, so changes already made to it in place are shown.
            messagesAdapterAccess$getMessagesMsgAdapter.setMessages(MessagesReplyMsgActivity.access$getMessagesList(this.this$0));
        }
        // Runs even without an adapter, so the scroll does not depend on the rebind having
        // happened.
        MessagesReplyMsgActivity.access$scrollToLatestMessage(this.this$0);
        return Unit.INSTANCE;
    }
}
