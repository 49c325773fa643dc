package com.selvevik.sms.messages.text.messaging.chat.delivery;

import com.selvevik.sms.messages.text.messaging.chat.continuations.Continuation;
import com.selvevik.sms.messages.text.messaging.chat.conversation3.NewMessageEvent;
import com.selvevik.sms.messages.text.messaging.chat.coroutines.SuspendLambda;
import org.greenrobot.eventbus.EventBus;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function0;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.runtime.Unit;

/**
 * Posts a NewMessageEvent for the message's thread, then runs the callback, both in one step with
 * no suspension.
 */
public final class RunAfterSyncAction extends SuspendLambda implements Function2 {
    public final Function0 $callback;
    public final Message $message;

    public RunAfterSyncAction(Message $message, Function0 $callback, Continuation $completion) {
        super(2, $completion);
        this.$message = $message;
        this.$callback = $callback;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new RunAfterSyncAction(this.$message, this.$callback, $completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RunAfterSyncAction) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // An upstream failure is rethrown here, so neither the event nor the callback happens.
        ResultKt.throwOnFailure($result);
        EventBus.getDefault().post(new NewMessageEvent($message.getThreadId(), false));
        // Runs only after post returns; if posting throws, the callback is skipped.
        this.$callback.invoke();
        return Unit.INSTANCE;
    }
}
