/*
 * Unblocks the conversation open in the compose screen and hides its blocked card. The activity's
 * current conversation, if there is one, is wrapped in a one-element list and posted as an
 * UnblockEvent on the default EventBus, so the unblocking itself is left to whatever subscribes
 * there. The card is hidden afterwards in every case.
 */
package com.selvevik.sms.messages.text.messaging.chat.composeTasks;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import android.view.View;

import org.greenrobot.eventbus.EventBus;
import kotlin.coroutines.Continuation;
import com.selvevik.sms.messages.text.messaging.chat.conversation3.UnblockEvent;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;

public final class HideUnblockAlertCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeMsgActivity this$0;

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new HideUnblockAlertCoroutine(this.this$0, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HideUnblockAlertCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The conversation is read from the activity at run time rather than captured. A null
        // conversation therefore skips the event but still reaches the line that hides the card.
        if (ComposeMsgActivity.getConversation(this.this$0) != null) {
            EventBus.getDefault().post(new UnblockEvent(ListUtils.toArrayList(new Conversation[]{ComposeMsgActivity.getConversation(this.this$0)}), true));
        }
        // Hiding comes after posting, so the card goes away even when there was nothing to
        // unblock.
        ComposeMsgActivity.getBinding(this.this$0).cardPreview.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }

    public HideUnblockAlertCoroutine(ComposeMsgActivity composeMsgActivity, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = composeMsgActivity;
    }
}
