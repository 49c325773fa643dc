package com.selvevik.sms.messages.text.messaging.chat.composeTasks;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.coroutines.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.runtime.CoroutineLauncher;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.core.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;

/**
 * Marks the activity's current thread through the repository, then hides the unblock alert on the
 * main scope.
 */
public final class ConversationReadSuspend extends SuspendLambda implements Function2
{
    public final ComposeMsgActivity activity;

    public ConversationReadSuspend(ComposeMsgActivity composeMsgActivity, Continuation2 continuation)
    {
        super(2,continuation);
        this.activity = composeMsgActivity;
    }

    public final Continuation2 create( Object obj, Continuation2 continuation)
    {
        return new ConversationReadSuspend(this.activity, continuation);
    }

    public final Object invoke( Object obj, Object obj2)
    {
        ConversationReadSuspend suspend = (ConversationReadSuspend) create((CoroutineScope)obj, (Continuation2) obj2);
        suspend.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    public final Object invokeSuspend( Object obj)
    {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed result, so the repository is not touched after an error.
        ResultKt.throwOnFailure(obj);
        ComposeMsgActivity composeMsgActivity = this.activity;
        SmsRepository smsRepository = composeMsgActivity.getSmsRepository();
        long l2 = ComposeMsgActivity.getThreadId(composeMsgActivity);
        // The current thread id is passed as a one-element list, so only this thread is affected.
        smsRepository.markAll(ListUtils.listOf(new Long(l2)), false);
        // The alert is hidden only after markAll returns. The launch is not awaited, so this body
        // returns without waiting for the UI change.
        CoroutineLauncher.launch(AppScopes.getMainScope(), null, null, new HideUnblockAlertCoroutine(composeMsgActivity, null), 3);
        return Unit.INSTANCE;
    }
}
