/*
 * Clears the unread flag on every conversation in the fragment's list, dismisses each one's
 * notification and shows an undo snackbar that carries the caller's list. The list passed in is
 * only stored for the undo action; the loop walks the fragment's own conversation list instead.
 * After the flags change, the fragment re-filters so the visible list picks up the new state.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import com.selvevik.sms.messages.text.messaging.chat.binding2.HomeBinding;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.IndexedAction;
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;

import java.util.List;

public final class MarkAllUnread extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Kept only to hand to the undo action; this class never iterates it.
     */
    public final List $reversedConversations;
    public final MessengerFragment this$0;

    public MarkAllUnread(MessengerFragment messengerFragment, List list, Continuation continuation2) {
        super(2, (Continuation) continuation2);
        this.this$0 = messengerFragment;
        this.$reversedConversations = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new MarkAllUnread(this.this$0, this.$reversedConversations, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object continuation2) {
        return ((MarkAllUnread) create((CoroutineScope) obj, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure; otherwise the body runs to its end
        // without suspending.
        ResultKt.throwOnFailure(result);
        MessengerFragment messengerFragment = this.this$0;
        MessageBaseActivity activity = messengerFragment.getActivity();
        // With no activity attached, the snackbar is skipped, but the flags are still cleared and
        // the notifications dismissed.
        if (activity != null) {
            // The snackbar is anchored to the content binding's root view; the IndexedAction wraps
            // the fragment and the stored list for undo.
            activity.showUndoSnackbar(((HomeBinding) messengerFragment.getBinding()).contentBinding.getRoot(), R.string.mark_as_all_unread, new IndexedAction(11, messengerFragment, this.$reversedConversations));
        }
        for (Conversation conversation : messengerFragment.getConversationList()) {
            conversation.setUnread(false);
            messengerFragment.dismissNotification(conversation.getId(), true);
        }
        // Runs once after the loop, so the adapter shows every changed flag in a single pass.
        messengerFragment.filterConversations();
        return Unit.INSTANCE;
    }
}
