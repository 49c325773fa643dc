/*
 * A coroutine body that looks up conversationId through the activity's conversation repository and
 * stores the result on the activity. ConversationTitleUpdater is launched next on the main scope
 * and reads that same stored conversation rather than querying again.
 */
package com.selvevik.sms.messages.text.messaging.chat.bubbleActions;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.bubbleMsg.MessagesBubbleMsgActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Loads the conversation for conversationId and closes the activity if none is found. Otherwise
 * it launches the title update.
 */
public final class BubbleActivityLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesBubbleMsgActivity activity;
    public final long conversationId;

    /**
     * The 2 passed to super is the lambda's arity, matching the two arguments that invoke
     * receives.
     */
    public BubbleActivityLoader(MessagesBubbleMsgActivity messagesBubbleMsgActivity, long j, Continuation continuation2) {
        super(2, continuation2);
        this.activity = messagesBubbleMsgActivity;
        this.conversationId = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Builds a fresh copy bound to the new continuation, carrying over the activity and id;
        // the receiver obj is dropped because the body never uses the scope.
        return new BubbleActivityLoader(this.activity, this.conversationId, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke never suspends: it runs the whole body at once on a fresh instance and returns
        // Unit whatever invokeSuspend returns.
        BubbleActivityLoader conversationLoader = (BubbleActivityLoader) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        conversationLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MessagesBubbleMsgActivity activity = this.activity;
        // Rethrows if the resumed value is a failed Result; with the Unit passed from invoke it
        // does nothing.
        kotlin.ResultKt.throwOnFailure(obj);
        MessagesBubbleMsgActivity.setConversation(activity, activity.getConversationRepository().getConversation(conversationId));
        // finish() does not end this method, so it returns right after, and no title update
        // launches without a conversation.
        if (MessagesBubbleMsgActivity.getConversation(activity) == null) {
            activity.finish();
            return Unit.INSTANCE;
        }
        // The title update is launched as a separate coroutine on the main scope, and this method
        // does not wait for it.
        BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConversationTitleUpdater(this.activity, null));
        return Unit.INSTANCE;
    }
}
