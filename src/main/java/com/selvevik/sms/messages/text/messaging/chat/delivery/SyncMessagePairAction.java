/*
 * A coroutine body that posts two events to the default EventBus from a pair of messages. The
 * first is a MessageEvent built from the first message's thread id and the second message. The
 * second is a ContentIdEvent built from the first message's content id. The first message supplies
 * both ids, while the second message travels whole inside the event, and the MessageEvent is
 * posted before the ContentIdEvent.
 */
package com.selvevik.sms.messages.text.messaging.chat.delivery;

import kotlin.coroutines.Continuation;
import com.selvevik.sms.messages.text.messaging.chat.conversation3.ContentIdEvent;
import com.selvevik.sms.messages.text.messaging.chat.conversation3.MessageEvent;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;

public final class SyncMessagePairAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Message $first;
    public final Message $second;

    public SyncMessagePairAction(Message $first, Message $second, Continuation $completion) {
        super(2, $completion);
        this.$first = $first;
        this.$second = $second;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // Binds the same two messages to a new continuation.
        return new SyncMessagePairAction(this.$first, this.$second, $completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SyncMessagePairAction) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        EventBus.getDefault().post(new MessageEvent($first.getThreadId(), $second));
        EventBus.getDefault().post(new ContentIdEvent($first.getContentId()));
        return Unit.INSTANCE;
    }
}
