/*
 * Coroutine body that passes the job of showing a conversation to the UI side. It wraps the
 * captured blocked flag, thread id, subject, attachment, read-marking and recipient options in a
 * ShowConversationRunnable and posts it through the activity's postToUi. Nothing is drawn or
 * loaded in the body itself, which returns Unit right after posting and does not wait for the
 * runnable.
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

import java.util.List;

public final class ShowConversationTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeMsgActivity $activity;
    public final boolean $blocked;
    public final long $threadId;
    public final boolean $showSubject;
    public final boolean $withAttachments;
    public final boolean $markRead;
    public final List $recipients;

    public ShowConversationTask(final ComposeMsgActivity activity,
                                final boolean blocked,
                                final long threadId,
                                final boolean showSubject,
                                final boolean withAttachments,
                                final boolean markRead,
                                final List recipients, final Continuation conversationComponent) {
        super(2, conversationComponent);
        this.$activity = activity;
        this.$blocked = blocked;
        this.$threadId = threadId;
        this.$showSubject = showSubject;
        this.$withAttachments = withAttachments;
        this.$markRead = markRead;
        this.$recipients = recipients;
    }

    @Override
    public final Continuation create(Object obj, Continuation conversationComponent) {
        // create copies every captured value, including the blocked flag, so each new instance
        // posts a runnable with the same arguments.
        return new ShowConversationTask(this.$activity, this.$blocked, this.$threadId, this.$showSubject, this.$withAttachments, this.$markRead, this.$recipients, conversationComponent);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowConversationTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The fields are read into locals only to build the runnable.
        boolean z = this.$markRead;
        List list = this.$recipients;
        boolean z2 = this.$blocked;
        ComposeMsgActivity composeMsgActivity = this.$activity;
        // The argument order differs from the fields: blocked comes first, ahead of the activity,
        // and markRead comes before the recipients list.
        ComposeMsgActivity.postToUi(composeMsgActivity, new ShowConversationRunnable(z2, composeMsgActivity, this.$threadId, this.$showSubject, this.$withAttachments, z, list));
        return Unit.INSTANCE;
    }
}
