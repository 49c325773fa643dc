/*
 * Pushes the activity's current message list into the adapter and scrolls to the newest message,
 * as a coroutine body that the caller launches through invoke. create rebinds the captured
 * activity to a fresh continuation, and invokeSuspend finishes without suspending.
 */
package com.selvevik.sms.messages.text.messaging.chat.messageops;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.messageAdapters.MessagesAdapter;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.messagereplyMsg.MessagesReplyMsgActivity;

public final class RefreshListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesReplyMsgActivity this$0;

    public RefreshListCoroutine(MessagesReplyMsgActivity messagesReplyMsgActivity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = messagesReplyMsgActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new RefreshListCoroutine(this.this$0, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshListCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MessagesAdapter messagesAdapterAccess$getMessagesMsgAdapter = MessagesReplyMsgActivity.access$getMessagesMsgAdapter(this.this$0);
        // The adapter may not exist yet; the list is then not handed to any adapter, but the
        // scroll below still runs.
        if (messagesAdapterAccess$getMessagesMsgAdapter != null) {
            // The adapter receives the activity's own list object; no copy is made here.
            messagesAdapterAccess$getMessagesMsgAdapter.setMessages(MessagesReplyMsgActivity.access$getMessagesList(this.this$0));
        }
        // Runs after setMessages, so when an adapter exists it already holds the current list
        // before the scroll.
        MessagesReplyMsgActivity.access$scrollToLatestMessage(this.this$0);
        return Unit.INSTANCE;
    }
}
