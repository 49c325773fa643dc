package com.selvevik.sms.messages.text.messaging.chat.conversation2;

import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.base.Unit;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.lambda.SuspendLambda;

/**
 * Coroutine body that refreshes one conversation. It never suspends, so a launch finishes after a
 * single invokeSuspend call.
 */
public final class ConversationUpdateSuspendLambda extends SuspendLambda implements Function2 {
    public final Conversation conversation;

    public ConversationUpdateSuspendLambda(Conversation conversation, Continuation2 continuation) {
        super(2, continuation);
        this.conversation = conversation;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        // The value argument is ignored. The same Conversation reference is handed to the new
        // instance.
        return new ConversationUpdateSuspendLambda(conversation, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ConversationUpdateSuspendLambda) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the refresh starts.
        ResultKt.throwOnFailure(result);
        ResultKt.refreshConversation(conversation);
        return Unit.INSTANCE;
    }
}
