/*
 * Coroutine body for the bubble chat activity: when a conversation is open it posts an
 * UnblockEvent holding just that conversation on the default EventBus, then hides the card
 * container in the screen binding. invoke builds a new instance through create and runs
 * invokeSuspend at once with Unit, so the body never suspends and finishes in one pass.
 */
package com.selvevik.sms.messages.text.messaging.chat.bubbleActions;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ChatScreenBinding;
import org.greenrobot.eventbus.EventBus;
import kotlin.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.conversation3.UnblockEvent;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.bubbleMsg.MessagesBubbleMsgActivity;

import java.util.ArrayList;

public final class BubbleRefreshAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesBubbleMsgActivity activity;

    public BubbleRefreshAction(MessagesBubbleMsgActivity messagesBubbleMsgActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = messagesBubbleMsgActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BubbleRefreshAction(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The casts expect a CoroutineScope and a Continuation; the result of invokeSuspend is
        // discarded and Unit is returned.
        BubbleRefreshAction action = (BubbleRefreshAction) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        MessagesBubbleMsgActivity messagesBubbleMsgActivity = this.activity;
        // With no current conversation no event is posted, but the card is still hidden below.
        if (MessagesBubbleMsgActivity.getCurrentConversation(messagesBubbleMsgActivity) != null) {
            EventBus eventBus = EventBus.getDefault();
            Conversation[] conversationArr = new Conversation[1];
            Conversation currentConversation = MessagesBubbleMsgActivity.getCurrentConversation(messagesBubbleMsgActivity);
            conversationArr[0] = currentConversation;
            // The conversation is read a second time, and checkNotNull throws if that second read
            // returned null.
            Intrinsics.checkNotNull(currentConversation);
            ArrayList conversations = ListUtils.toArrayList(conversationArr);
            eventBus.post(new UnblockEvent(conversations, true));
        }
        ChatScreenBinding binding = MessagesBubbleMsgActivity.getBinding(messagesBubbleMsgActivity);
        // A binding that was never set is reported as an uninitialized property named binding;
        // that call always throws, so the throw null after it is never reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 8 is View.GONE, so the card is removed from layout rather than just made invisible.
        binding.cardContainer.setVisibility(8);
        return Unit.INSTANCE;
    }
}
