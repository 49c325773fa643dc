/*
 * Shows or hides the blocked-conversation card on the compose screen, based on one captured
 * conversation. invoke gets a fresh copy from create for the given scope and continuation and runs
 * invokeSuspend at once. invokeSuspend has no suspension point, so the check and the view update
 * finish in one pass and return Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.composeTasks;

import android.view.View;
import android.widget.TextView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;

public final class BlockedAlertCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured conversation; null is handled the same as a conversation that is not blocked, which
     * hides the card.
     */
    public final Conversation $it;
    public final ComposeMsgActivity this$0;

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Both captured fields are copied into the new instance, so each run works on the same
        // conversation and activity.
        return new BlockedAlertCoroutine(this.$it, this.this$0, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BlockedAlertCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Only a non-null, blocked conversation shows the card. Its text, which includes the
        // contact name, is set before the card is made visible, so the card does not appear with
        // old text.
        if (this.$it != null && this.$it.getBlocked()) {
            TextView textView = ComposeMsgActivity.getBinding(this.this$0).countText;
            String string = this.this$0.getString(R.string.to_move_this_conversation_out_of_blocking, ComposeMsgActivity.getContactName(this.this$0));
            textView.setText(string);
            ComposeMsgActivity.getBinding(this.this$0).cardPreview.setVisibility(View.VISIBLE);
        } else {
            ComposeMsgActivity.getBinding(this.this$0).cardPreview.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }

    public BlockedAlertCoroutine(Conversation conversation, ComposeMsgActivity composeMsgActivity, Continuation continuation2) {
        super(2, continuation2);
        this.$it = conversation;
        this.this$0 = composeMsgActivity;
    }
}
