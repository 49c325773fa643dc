/*
 * Runs on a coroutine that UnarchiveConversationCoroutine launches on the main scope. If it holds
 * a conversation, it posts an UnblockEvent on the default EventBus, wrapping that single
 * conversation together with true. Then it asks the activity to look up its current thread id,
 * passing a ComposeInfoConsumer with id 13. That id falls into the consumer's default branch,
 * which writes the list it receives into the info adapter.
 */
package com.selvevik.sms.messages.text.messaging.chat.infoactions;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import org.greenrobot.eventbus.EventBus;
import com.selvevik.sms.messages.text.messaging.chat.conversation3.UnblockEvent;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg.ComposeInfoMsgActivity;

public final class DeleteConversationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeInfoMsgActivity activity;
    public final Conversation conversation;

    public DeleteConversationCoroutine(Conversation conversation, ComposeInfoMsgActivity composeInfoMsgActivity, Continuation continuation2) {
        super(2, continuation2);
        this.conversation = conversation;
        this.activity = composeInfoMsgActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Builds a fresh instance bound to the new continuation, reusing the captured conversation
        // and activity.
        return new DeleteConversationCoroutine(this.conversation, this.activity, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteConversationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result; otherwise the body runs to the end without suspending and
        // returns Unit.
        ResultKt.throwOnFailure(obj);
        Conversation conversation = this.conversation;
        // A null conversation skips the event, but the thread lookup below runs either way.
        if (conversation != null) {
            // The single conversation is wrapped in a one-element ArrayList before the event is
            // posted.
            EventBus.getDefault().post(new UnblockEvent(ListUtils.toArrayList(new Conversation[]{conversation}), true));
        }
        ComposeInfoMsgActivity composeInfoMsgActivity = this.activity;
        ComposeInfoMsgActivity.lookupThread(composeInfoMsgActivity, ComposeInfoMsgActivity.getThreadId(composeInfoMsgActivity), new ComposeInfoConsumer(composeInfoMsgActivity, 13));
        return Unit.INSTANCE;
    }
}
