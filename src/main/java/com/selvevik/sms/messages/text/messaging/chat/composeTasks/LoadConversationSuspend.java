/*
 * Coroutine body that reads the conversation for the activity's current thread id from
 * SmsRepository. It hands that conversation, with the activity, to BlockedAlertCoroutine launched
 * in the scope returned by AppScopes.getMainScope(). The read happens in the caller's context;
 * only the follow-up work moves to that scope. launch is not awaited, so this body finishes before
 * the follow-up runs. Whatever getConversation returns is passed on without a check.
 */
package com.selvevik.sms.messages.text.messaging.chat.composeTasks;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LoadConversationSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeMsgActivity activity;

    public LoadConversationSuspend(ComposeMsgActivity composeMsgActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = composeMsgActivity;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new LoadConversationSuspend(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // create ignores the scope and copies only the activity. invokeSuspend is then called
        // directly and Unit is returned.
        LoadConversationSuspend suspend = (LoadConversationSuspend) this.create((CoroutineScope) object, (Continuation) object2);
        suspend.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed on resumption is rethrown here, before any repository access.
        ResultKt.throwOnFailure(result);
        ComposeMsgActivity composeMsgActivity = this.activity;
        Conversation conversation = composeMsgActivity.getSmsRepository().getConversation(ComposeMsgActivity.getThreadId(composeMsgActivity));
        // The new coroutine captures the conversation object, so it uses the value read above
        // rather than reading it again.
        BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BlockedAlertCoroutine(conversation, composeMsgActivity, null));
        return Unit.INSTANCE;
    }
}
