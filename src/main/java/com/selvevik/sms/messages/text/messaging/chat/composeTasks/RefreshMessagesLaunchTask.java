/*
 * Coroutine body that replaces the compose activity's in-memory message list with a given
 * snapshot, then starts a separate LoadMessagesCoroutine on the app's main scope to reload the
 * thread with the captured options. The seven captured values are fixed at construction, and
 * create copies all of them into each new instance, so every run uses the same snapshot and
 * options. The body returns Unit as soon as the load is launched and does not wait for it.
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

public final class RefreshMessagesLaunchTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ComposeMsgActivity activity;
    /**
     * Only the reference is stored, so any change made to this list before the body runs is what
     * gets copied into the activity.
     */
    public final ArrayList messages;
    public final long threadId;
    public final boolean showSubject;
    public final boolean withAttachments;
    public final boolean markRead;
    public final List recipients;

    public RefreshMessagesLaunchTask(final ComposeMsgActivity activity,
                                     final ArrayList messages,
                                     final long threadId,
                                     final boolean showSubject,
                                     final boolean withAttachments,
                                     final boolean markRead,
                                     final List recipients,
                                     final Continuation conversationComponent) {
        super(2, conversationComponent);
        this.activity = activity;
        this.messages = messages;
        this.threadId = threadId;
        this.showSubject = showSubject;
        this.withAttachments = withAttachments;
        this.markRead = markRead;
        this.recipients = recipients;
    }

    @Override
    public final Continuation create(Object obj, Continuation conversationComponent) {
        return new RefreshMessagesLaunchTask(this.activity, this.messages, this.threadId, this.showSubject, this.withAttachments, this.markRead, this.recipients, conversationComponent);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshMessagesLaunchTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Clearing before adding makes the activity's list equal to the snapshot instead of
        // appending to it. For this reason messages must be a different list object from the
        // activity's own, or the clear would leave nothing to add.
        ComposeMsgActivity.getMessages(this.activity).clear();
        ComposeMsgActivity.getMessages(this.activity).addAll(this.messages);
        ComposeMsgActivity composeMsgActivity = this.activity;
        // Recipients is passed before markRead here, which is not the order of the fields. The
        // returned Job is dropped and the completion is null, so this load is a separate root
        // coroutine whose outcome is not reported back to this body.
        BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadMessagesCoroutine(composeMsgActivity, this.threadId, this.showSubject, this.withAttachments, this.recipients, this.markRead, null));
        return Unit.INSTANCE;
    }
}
