/*
 * Coroutine body that overwrites the compose activity's message list with the supplied messages,
 * then launches LoadMessagesCoroutine on the app-wide main scope with the given thread, subject,
 * attachment, read-marking and recipient options. It behaves the same as
 * RefreshMessagesLaunchTask. The dollar-prefixed fields hold the values captured when the task was
 * built, and create passes all of them on to each new instance.
 */
package com.selvevik.sms.messages.text.messaging.chat.composeTasks;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class RefreshMessagesTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeMsgActivity $activity;
    public final ArrayList $messages;
    public final long $threadId;
    public final boolean $showSubject;
    public final boolean $withAttachments;
    public final boolean $markRead;
    public final List $recipients;

    public RefreshMessagesTask(ComposeMsgActivity activity,
                               ArrayList messages,
                               long threadId, boolean showSubject,
                               boolean withAttachments,
                               boolean markRead,
                               List recipients,
                               Continuation completion) {

        // Arity 2 matches the two arguments invoke receives, the scope and the continuation.
        super(2, completion);
        this.$activity = activity;
        this.$messages = messages;
        this.$threadId = threadId;
        this.$showSubject = showSubject;
        this.$withAttachments = withAttachments;
        this.$markRead = markRead;
        this.$recipients = recipients;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new RefreshMessagesTask(this.$activity, this.$messages, this.$threadId, this.$showSubject, this.$withAttachments, this.$markRead, this.$recipients, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshMessagesTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The list is emptied and refilled in place, so anything holding a reference to the
        // activity's list sees the new contents. An empty $messages leaves the list empty.
        ComposeMsgActivity.getMessages(this.$activity).clear();
        ComposeMsgActivity.getMessages(this.$activity).addAll(this.$messages);
        // With the default start the load is only scheduled here, and this body returns Unit
        // without waiting for it. The arguments are reordered so that recipients comes before
        // markRead.
        BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadMessagesCoroutine(this.$activity, this.$threadId, this.$showSubject, this.$withAttachments, this.$recipients, this.$markRead, null));
        return Unit.INSTANCE;
    }
}
