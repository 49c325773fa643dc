/*
 * Coroutine body that posts a MessageEvent carrying the captured thread id and message on the
 * default EventBus. It then calls the captured callback with the captured message list. The event
 * is posted before the callback is invoked, in the same run. The body never suspends and returns
 * Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.messageactions;

import com.selvevik.sms.messages.text.messaging.chat.conversation3.MessageEvent;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;

public final class PostMessageEventTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Gets the message list as its only argument; its return value is ignored.
     */
    public final kotlin.jvm.functions.Function1 $callback;
    public final ArrayList $messages;
    public final Message $message;
    public final long $threadId;

    public PostMessageEventTask(long threadId, Message message,
            kotlin.jvm.functions.Function1 callback, ArrayList messages,
            Continuation completion) {
        super(2, completion);
        this.$threadId = threadId;
        this.$message = message;
        this.$callback = callback;
        this.$messages = messages;
    }

    @Override
    public final Continuation create(Object value, Continuation
            completion) {
        kotlin.jvm.functions.Function1 callback = $callback;
        ArrayList messages = $messages;
        return new PostMessageEventTask($threadId, $message, callback, messages, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PostMessageEventTask) create((CoroutineScope)
                scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // If posting throws, the callback is not called.
        EventBus.getDefault().post(new MessageEvent($threadId, $message));
        this.$callback.invoke($messages);
        return Unit.INSTANCE;
    }
}
