/*
 * Coroutine body that updates the current conversation's stored state through the activity's
 * SmsRepository. It then starts a second coroutine, HideUnblockAlertCoroutine, in the scope
 * returned by AppScopes.getMainScope(). The repository call runs in whatever context runs this
 * lambda. The follow-up is only scheduled, not awaited, so invokeSuspend returns as soon as launch
 * does. The activity is the only captured state and is shared with the follow-up coroutine.
 */
package com.selvevik.sms.messages.text.messaging.chat.composeTasks;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository;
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

public final class ConversationReadSuspend extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final ComposeMsgActivity activity;

    public ConversationReadSuspend(ComposeMsgActivity composeMsgActivity, Continuation continuation)
    {
        super(2,continuation);
        this.activity = composeMsgActivity;
    }

    /**
     * Builds a fresh instance bound to the given continuation. The scope argument is not used
     * because the body only needs the activity.
     */
    public final Continuation create( Object obj, Continuation continuation)
    {
        return new ConversationReadSuspend(this.activity, continuation);
    }

    /**
     * Runs the body directly on a new instance and always returns Unit, never a suspension marker,
     * since the body has no suspension point.
     */
    public final Object invoke( Object obj, Object obj2)
    {
        ConversationReadSuspend suspend = (ConversationReadSuspend) create((CoroutineScope)obj, (Continuation) obj2);
        suspend.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    public final Object invokeSuspend( Object obj)
    {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the resumed value is a failed Result; otherwise the value is
        // ignored.
        ResultKt.throwOnFailure(obj);
        ComposeMsgActivity composeMsgActivity = this.activity;
        SmsRepository smsRepository = composeMsgActivity.getSmsRepository();
        long l2 = ComposeMsgActivity.getThreadId(composeMsgActivity);
        // Wraps the single thread id in a one-element list and passes false as the second
        // argument. The follow-up coroutine is launched only after this returns, so an exception
        // here means it never starts.
        smsRepository.markAll(ListUtils.listOf(new Long(l2)), false);
        BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HideUnblockAlertCoroutine(composeMsgActivity, null));
        return Unit.INSTANCE;
    }
}
