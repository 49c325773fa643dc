/*
 * Coroutine body that passes its captured Conversation to refreshConversation in the cursor
 * package's ResultKt and then completes with Unit, never suspending.
 */
package com.selvevik.sms.messages.text.messaging.chat.conversation2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ConversationUpdateSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Conversation conversation;

    public ConversationUpdateSuspendLambda(Conversation conversation, Continuation continuation) {
        super(2, continuation);
        this.conversation = conversation;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A new instance is made per start, carrying the same Conversation and bound to the given
        // continuation; the scope value is not used.
        return new ConversationUpdateSuspendLambda(conversation, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the freshly created copy at once with Unit as the resume value.
        return ((ConversationUpdateSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Two ResultKt classes are in play: the import is the cursor helper, so Kotlin's own
        // throwOnFailure is named in full. It rethrows a failed resume before the refresh runs.
        kotlin.ResultKt.throwOnFailure(result);
        ResultKt.refreshConversation(conversation);
        return Unit.INSTANCE;
    }
}
