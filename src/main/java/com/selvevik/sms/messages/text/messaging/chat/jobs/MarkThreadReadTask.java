/*
 * Coroutine body that announces a message's thread. It reads the thread id from the stored Message
 * and posts a NewMessageEvent with a false flag to the default EventBus, and does nothing else.
 * create copies the message into a new instance for each continuation, and invoke runs that copy
 * once and returns Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.jobs;

import kotlin.coroutines.Continuation;
import org.greenrobot.eventbus.EventBus;
import com.selvevik.sms.messages.text.messaging.chat.conversation3.NewMessageEvent;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class MarkThreadReadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Message message;

    public MarkThreadReadTask(Message message, Continuation completion) {
        super(2, completion);
        this.message = message;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MarkThreadReadTask(this.message, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        MarkThreadReadTask task = (MarkThreadReadTask) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        // A null message would throw here, because getThreadId is called on it directly; only the
        // thread id reaches subscribers.
        EventBus.getDefault().post(new NewMessageEvent(this.message.getThreadId(), false));
        return Unit.INSTANCE;
    }
}
