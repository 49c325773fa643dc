/*
 * Coroutine body that looks up the conversation for the compose screen's current thread id in the
 * activity's SMS repository and stores it on the activity through setConversation, then returns
 * Unit. LoadConversationTask does the same lookup but returns the conversation as its result and
 * leaves the activity untouched.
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

public final class ApplyConversationTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ComposeMsgActivity activity;

    public ApplyConversationTask(final ComposeMsgActivity activity, final Continuation conversationComponent) {
        super(2, conversationComponent);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation conversationComponent) {
        return new ApplyConversationTask(this.activity, conversationComponent);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApplyConversationTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The thread id is read when the body runs, not when the task was built, so it uses
        // whichever thread the activity holds at that moment; no dispatcher switch happens here.
        ComposeMsgActivity.setConversation(this.activity, this.activity.getSmsRepository().getConversation(ComposeMsgActivity.getThreadId(this.activity)));
        return Unit.INSTANCE;
    }
}
