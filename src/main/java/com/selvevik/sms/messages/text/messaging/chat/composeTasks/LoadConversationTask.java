/*
 * Coroutine body that fetches the conversation for the activity's current thread id from the SMS
 * repository and returns it as the coroutine's result, so whoever awaits it gets the conversation
 * object rather than Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.composeTasks;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;

public final class LoadConversationTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeMsgActivity activity;

    public LoadConversationTask(final ComposeMsgActivity activity, final Continuation conversationComponent) {
        super(2, conversationComponent);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation conversationComponent) {
        return new LoadConversationTask(this.activity, conversationComponent);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so the conversation comes back directly from this call.
        return ((LoadConversationTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The repository's result is returned as is, with no check on it.
        return this.activity.getSmsRepository().getConversation(ComposeMsgActivity.getThreadId(this.activity));
    }
}
