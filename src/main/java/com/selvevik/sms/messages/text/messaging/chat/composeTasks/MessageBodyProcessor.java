/*
 * Runs the body of one message through AppUtils.processMessageBody for the compose screen. The
 * captured message and activity are packed with the value 22 into an ActionDispatcher, which is
 * passed as the second argument. This means the handling of the processed body is decided there
 * rather than here. The coroutine itself never suspends and returns Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.composeTasks;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import kotlin.coroutines.Continuation;
import com.selvevik.sms.messages.text.messaging.chat.conversation.ActionDispatcher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;

public final class MessageBodyProcessor extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Message $msg;
    public final ComposeMsgActivity $context;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MessageBodyProcessor) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new MessageBodyProcessor(this.$msg, this.$context, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // getBody is called on the captured message without a null check, so the message must be
        // non-null when this coroutine is built.
        AppUtils.processMessageBody(this.$msg.getBody(), new ActionDispatcher(22, this.$msg, this.$context));
        return Unit.INSTANCE;
    }

    public MessageBodyProcessor(Message message, ComposeMsgActivity composeMsgActivity, Continuation continuation) {
        super(2, continuation);
        this.$msg = message;
        this.$context = composeMsgActivity;
    }
}
