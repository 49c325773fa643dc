/*
 * Runs a coroutine body that looks up a conversation through the owning NotificationHelper's SMS
 * repository, takes its title and the helper's channel id for the same conversation id, and
 * launches a CreateNotificationChannelJob with both on the app's main scope. create builds a fresh
 * copy carrying the same owner and id, invoke runs that copy's body at once, and invokeSuspend
 * does the work without suspending.
 */
package com.selvevik.sms.messages.text.messaging.chat.notification;

import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ConversationTitleLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * owner supplies the repository and the channel id and is passed on to the launched job;
     * conversationId keys all three.
     */
    public final NotificationHelper owner;
    public final long conversationId;

    public ConversationTitleLoader(NotificationHelper notificationHelper, long j, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation);
        this.owner = notificationHelper;
        this.conversationId = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each copy gets the new continuation but keeps the same owner and conversation id.
        return new ConversationTitleLoader(this.owner, this.conversationId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is built per invoke, so runs never share a continuation; the body's
        // result is dropped and Unit returned.
        ConversationTitleLoader conversationTitleLoader = (ConversationTitleLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        conversationTitleLoader.invokeSuspend(unit);
        return unit;
    }

    // Loads the conversation title and channel id, then launches the follow-up job with them on the main scope.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result handed to this body is a failure, before any lookup runs.
        ResultKt.throwOnFailure(obj);
        Conversation conversation = NotificationHelper.getSmsRepository(this.owner).getConversation(this.conversationId);
        String channelId = this.owner.getChannelId(this.conversationId);
        // A missing conversation gives a null title instead of an exception, and the job is still
        // launched with the channel id.
        String title = conversation != null ? conversation.getTitle() : null;
        NotificationHelper notificationHelper = this.owner;
        // launch does not wait for the job, so this body returns Unit whether or not the channel
        // job has run yet.
        BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CreateNotificationChannelJob(channelId, title, notificationHelper, this.conversationId, null));
        return Unit.INSTANCE;
    }
}
