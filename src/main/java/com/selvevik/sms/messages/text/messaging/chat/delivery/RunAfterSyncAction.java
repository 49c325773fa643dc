/*
 * A coroutine body that announces a message's conversation and then runs a completion callback. It
 * posts a NewMessageEvent built from the message's thread id to the default EventBus, then invokes
 * the callback, so the event is posted before the callback runs.
 */
package com.selvevik.sms.messages.text.messaging.chat.delivery;

import kotlin.coroutines.Continuation;
import com.selvevik.sms.messages.text.messaging.chat.conversation3.NewMessageEvent;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;

public final class RunAfterSyncAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $callback;
    public final Message $message;

    public RunAfterSyncAction(Message $message, Function0 $callback, Continuation $completion) {
        super(2, $completion);
        this.$message = $message;
        this.$callback = $callback;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // Copies the captured message and callback into a new instance tied to the given
        // continuation.
        return new RunAfterSyncAction(this.$message, this.$callback, $completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RunAfterSyncAction) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // EventBus delivers the event to subscribers according to their thread modes; if posting
        // throws, the callback below is skipped.
        EventBus.getDefault().post(new NewMessageEvent($message.getThreadId(), false));
        this.$callback.invoke();
        return Unit.INSTANCE;
    }
}
