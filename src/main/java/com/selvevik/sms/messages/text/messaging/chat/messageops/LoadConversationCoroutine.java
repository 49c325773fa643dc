/*
 * Reloads the reply screen's conversation for its current thread id and stores it on the activity,
 * as a coroutine body that the caller launches through invoke. create rebinds the captured
 * activity to a new continuation, and invokeSuspend has no suspension point, so the lookup
 * finishes in one pass.
 */
package com.selvevik.sms.messages.text.messaging.chat.messageops;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.messagereplyMsg.MessagesReplyMsgActivity;

public final class LoadConversationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesReplyMsgActivity this$0;

    public LoadConversationCoroutine(MessagesReplyMsgActivity messagesReplyMsgActivity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = messagesReplyMsgActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new LoadConversationCoroutine(this.this$0, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadConversationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before the repository is queried.
        ResultKt.throwOnFailure(obj);
        MessagesReplyMsgActivity messagesReplyMsgActivity = this.this$0;
        // Stores whatever getConversation returns, null included; unlike the title loader, this
        // body does not finish the activity when nothing is found.
        MessagesReplyMsgActivity.access$setConversationData(messagesReplyMsgActivity, messagesReplyMsgActivity.getConversationRepository().getConversation(MessagesReplyMsgActivity.access$getThreadId(messagesReplyMsgActivity)));
        return Unit.INSTANCE;
    }
}
