package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import com.selvevik.sms.messages.text.messaging.chat.binding2.HomeBinding;
import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.cursor.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.IndexedAction;
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment;
import com.selvevik.sms.messages.text.messaging.chat.function.Function2;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.unit.Unit;

import java.util.List;

public final class MarkAllUnread extends SuspendLambda implements Function2 {
    public final List $reversedConversations;
    public final MessengerFragment this$0;

    public MarkAllUnread(MessengerFragment messengerFragment, List list, Continuation2 continuation2) {
        super(2, (Continuation2) continuation2);
        this.this$0 = messengerFragment;
        this.$reversedConversations = list;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new MarkAllUnread(this.this$0, this.$reversedConversations, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object continuation2) {
        return ((MarkAllUnread) create((CoroutineScope) obj, (Continuation2) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MessengerFragment messengerFragment = this.this$0;
        MessageBaseActivity activity = messengerFragment.getActivity();
        if (activity != null) {
            activity.showUndoSnackbar(((HomeBinding) messengerFragment.getBinding()).contentBinding.root.rootLayout, R.string.mark_as_all_unread, new IndexedAction(11, messengerFragment, this.$reversedConversations));
        }
        for (Conversation conversation : messengerFragment.getConversationList()) {
            conversation.setUnread(false);
            messengerFragment.dismissNotification(conversation.getId(), true);
        }
        messengerFragment.filterConversations();
        return Unit.INSTANCE;
    }
}
