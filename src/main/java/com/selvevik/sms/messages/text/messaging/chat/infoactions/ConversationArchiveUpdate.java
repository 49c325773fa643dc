/*
 * Posts an UnblockEvent on the default EventBus for the given conversation, if there is one, then
 * asks ComposeInfoMsgActivity to reload the conversation for its current thread. The event goes
 * out before the reload starts, so subscribers receive it first. invoke builds a fresh instance
 * via create and runs it at once; nothing suspends.
 */
package com.selvevik.sms.messages.text.messaging.chat.infoactions;

import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.conversation3.UnblockEvent;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg.ComposeInfoMsgActivity;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ConversationArchiveUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * May be null; then no event is posted but the reload still happens.
     */
    public final Conversation conversation;
    public final ComposeInfoMsgActivity activity;

    public ConversationArchiveUpdate(Conversation conversation, ComposeInfoMsgActivity activity, Continuation continuation) {
        super(2, continuation);
        this.conversation = conversation;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConversationArchiveUpdate(conversation, activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConversationArchiveUpdate) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before any event is posted or reload requested.
        kotlin.ResultKt.throwOnFailure(obj);
        Conversation conversation = this.conversation;
        if (conversation != null) {
            // The conversation goes in as a one-element list, with false as the event's second
            // argument.
            EventBus.getDefault().post(new UnblockEvent(kotlin.collections.CollectionsKt.arrayListOf(new Conversation[]{conversation}), false));
        }
        ComposeInfoMsgActivity activity = this.activity;
        // The reload uses the activity's own thread id rather than anything taken from
        // conversation, and it is passed a new ComposeInfoConsumer on the same activity.
        ComposeInfoMsgActivity.reloadConversation(activity, ComposeInfoMsgActivity.getThreadId(activity), new ComposeInfoConsumer(activity, 12));
        return Unit.INSTANCE;
    }
}
