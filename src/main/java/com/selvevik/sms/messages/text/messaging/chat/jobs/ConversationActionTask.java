/*
 * Runs one coroutine step for a conversation. It posts a NewMessageEvent for the conversation id
 * to the default EventBus, passes the conversation to ConversationUpdates.updateConversation, and
 * then fires the completion callback. The three fields are set at construction, and create copies
 * them into each new instance. Because invoke goes through create, it always runs a fresh copy
 * bound to the continuation it is given.
 */
package com.selvevik.sms.messages.text.messaging.chat.jobs;

import com.selvevik.sms.messages.text.messaging.chat.functions.Callback;
import kotlin.coroutines.Continuation;
import org.greenrobot.eventbus.EventBus;
import com.selvevik.sms.messages.text.messaging.chat.conversation3.NewMessageEvent;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ConversationUpdates;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class ConversationActionTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Conversation conversation;
    public final long conversationId;
    public final Callback onComplete;

    public ConversationActionTask(long conversationId, Conversation conversation, Callback onComplete, Continuation completion) {
        super(2, completion);
        this.conversationId = conversationId;
        this.conversation = conversation;
        this.onComplete = onComplete;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ConversationActionTask(this.conversationId, this.conversation, this.onComplete, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke builds a new task for this continuation and runs its body once. It drops what
        // invokeSuspend returns and hands back Unit instead.
        ConversationActionTask task = (ConversationActionTask) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure; with the Unit passed from invoke it does
        // nothing.
        kotlin.ResultKt.throwOnFailure(value);
        EventBus.getDefault().post(new NewMessageEvent(this.conversationId, true));
        ConversationUpdates.updateConversation(this.conversation);
        // The callback runs only after both the post and the update return, so an exception from
        // either skips it.
        this.onComplete.invoke();
        return Unit.INSTANCE;
    }
}
