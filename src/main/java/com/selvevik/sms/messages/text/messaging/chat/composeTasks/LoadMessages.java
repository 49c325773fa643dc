/*
 * Loads the conversation for one thread id into the activity and, when a title text is present,
 * collects the matching messages into the activity's found list. It then launches ResolveTitle on
 * the main scope to set the toolbar. The activity's conversation, found-message list and found
 * counters are shared state, written here and read by ResolveTitle.
 */
package com.selvevik.sms.messages.text.messaging.chat.composeTasks;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;
import kotlinx.coroutines.BuildersKt;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LoadMessages extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ComposeMsgActivity activity;

    public final long threadId;

    public LoadMessages(ComposeMsgActivity activity, long threadId, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.threadId = threadId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadMessages(activity, threadId, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke builds a new instance through create and runs its body directly with Unit as
        // input. The value returned is always Unit.
        LoadMessages instance = (LoadMessages) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ComposeMsgActivity activity = this.activity;
        ComposeMsgActivity.setConversation(activity, activity.getSmsRepository().getConversation(threadId));
        // When the activity reports that a conversation is required and the lookup returned null,
        // the activity is finished. The rest of this body still runs afterwards.
        if (ComposeMsgActivity.requiresConversation(activity) && ComposeMsgActivity.getConversation(activity) == null) {
            activity.finish();
        }
        // A search runs only when the title text is non-empty.
        if (ComposeMsgActivity.getTitleText(activity).length() > 0) {
            // ResultKt are appended to the existing list rather than replacing it.
            ComposeMsgActivity.getFoundMessages(activity).addAll(activity.getMessageRepository().findMessages(threadId, ComposeMsgActivity.getTitleText(activity)));
            ComposeMsgActivity.setFoundCount(activity, ComposeMsgActivity.getFoundMessages(activity).size());
            // Both counters take the list size after the append. With two earlier entries and
            // three new hits, the count and the index both become 5.
            ComposeMsgActivity.setFoundIndex(activity, ComposeMsgActivity.getFoundMessages(activity).size());
        }
        // ResolveTitle reads the conversation stored above, so it is launched only after
        // setConversation has run.
        BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResolveTitle(activity, null));
        return Unit.INSTANCE;
    }
}
