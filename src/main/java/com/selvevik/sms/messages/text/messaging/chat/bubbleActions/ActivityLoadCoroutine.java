/*
 * Coroutine body that updates the bubble activity's current conversation through
 * SmsRepository.markAll, then launches BubbleRefreshAction on the main scope. markAll gets a
 * one-element list holding the conversation id, and false. create builds a fresh instance bound to
 * the same activity, and invoke creates one and runs it at once. invokeSuspend does all the work
 * without suspending and returns Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.bubbleActions;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.bubbleMsg.MessagesBubbleMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ActivityLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MessagesBubbleMsgActivity activity;

    public ActivityLoadCoroutine(MessagesBubbleMsgActivity messagesBubbleMsgActivity, Continuation continuation2) {
        super(2,continuation2);
        this.activity=messagesBubbleMsgActivity;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ActivityLoadCoroutine(activity,continuation2);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        return ((ActivityLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before the repository is touched.
        ResultKt.throwOnFailure(obj);
        MessagesBubbleMsgActivity messagesBubbleMsgActivity = activity;
        SmsRepository messageRepository = messagesBubbleMsgActivity.getMessageRepository();
        long conversationId = MessagesBubbleMsgActivity.getConversationId(messagesBubbleMsgActivity);
        messageRepository.markAll(CollectionsKt.listOf(Long.valueOf(conversationId)), false);
        // Launched only after markAll returns, so an exception from markAll means no refresh is
        // scheduled. The refresh then runs on the main scope, apart from this coroutine.
        BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BubbleRefreshAction(messagesBubbleMsgActivity, null));
        return Unit.INSTANCE;
    }
}
