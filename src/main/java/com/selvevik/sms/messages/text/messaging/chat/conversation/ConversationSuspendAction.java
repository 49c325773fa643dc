/*
 * Coroutine body that, when run, passes the conversation it was built with to
 * ConversationUpdates.updateConversation and completes with Unit. create gives a copy bound to a
 * new continuation. invoke makes such a copy from a scope and continuation and runs invokeSuspend
 * on it at once, so each launch runs on a fresh instance that shares only the conversation
 * reference. The body never suspends.
 */
package com.selvevik.sms.messages.text.messaging.chat.conversation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ConversationUpdates;
import kotlinx.coroutines.CoroutineScope;

public final class ConversationSuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Conversation conversation;


    public ConversationSuspendAction(Conversation conversation, Continuation continuation) {
        super(2, continuation);
        this.conversation = conversation;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConversationSuspendAction(this.conversation, continuation);
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConversationSuspendAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value carries a failure, it is rethrown here before any update is made.
        kotlin.ResultKt.throwOnFailure(obj);
        ConversationUpdates.updateConversation(this.conversation);
        return Unit.INSTANCE;
    }

}
