/*
 * A coroutine body that hands the activity's shared message list to its MessagesAdapter.
 * BubbleViewOrListCallback of kind 1 launches it on the main scope right after rewriting that
 * list, so the adapter receives the contents written just before.
 */
package com.selvevik.sms.messages.text.messaging.chat.bubbleActions;

import com.selvevik.sms.messages.text.messaging.chat.messageAdapters.MessagesAdapter;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.bubbleMsg.MessagesBubbleMsgActivity;

public final class BubbleListRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesBubbleMsgActivity activity;

    public BubbleListRefresher(MessagesBubbleMsgActivity messagesBubbleMsgActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = messagesBubbleMsgActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new BubbleListRefresher(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once on a fresh instance and returns Unit; nothing here suspends.
        BubbleListRefresher messageList = (BubbleListRefresher) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        messageList.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MessagesBubbleMsgActivity activity = this.activity;
        kotlin.ResultKt.throwOnFailure(obj);
        MessagesAdapter messagesAdapter = MessagesBubbleMsgActivity.getAdapter(activity);
        // When getAdapter returns null the update is skipped without error; the caller has already
        // replaced the message list itself, so only the adapter is left unchanged.
        if (messagesAdapter != null) {
            messagesAdapter.setMessages(MessagesBubbleMsgActivity.getMessageList(activity));
        }
        return Unit.INSTANCE;
    }
}
