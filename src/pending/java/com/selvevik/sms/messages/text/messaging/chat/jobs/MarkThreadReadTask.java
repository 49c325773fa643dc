package com.selvevik.sms.messages.text.messaging.chat.jobs;

import com.selvevik.sms.messages.text.messaging.chat.continuations.Continuation;
import org.greenrobot.eventbus.EventBus;
import com.selvevik.sms.messages.text.messaging.chat.conversation3.NewMessageEvent;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import com.selvevik.sms.messages.text.messaging.chat.results.Results;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.suspending.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.units.Unit;

/**
 * Coroutine body that posts a NewMessageEvent for this message's thread, with false as the flag,
 * and returns without ever suspending.
 */
public final class MarkThreadReadTask extends SuspendLambda implements Function2 {
    public final Message message;

    public MarkThreadReadTask(Message message, Continuation completion) {
        super(2, completion);
        this.message = message;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Only the message is carried into the new instance; the value argument is ignored, so
        // every run posts for the same thread.
        return new MarkThreadReadTask(this.message, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke builds a fresh task and runs its body at once on the calling thread.
        MarkThreadReadTask task = (MarkThreadReadTask) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Results.throwOnFailure(value);
        EventBus.getDefault().post(new NewMessageEvent(this.message.getThreadId(), false));
        return Unit.INSTANCE;
    }
}
