package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import com.selvevik.sms.messages.text.messaging.chat.lambdas2.DispatchingCallback;
import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.cursor.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.AdCallback;
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment;
import com.selvevik.sms.messages.text.messaging.chat.function.Function2;
import com.selvevik.sms.messages.text.messaging.chat.model.Contact;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.permissions.ContextPermissionChecker;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.unit.Unit;

public final class SendNewThreadMessage extends SuspendLambda implements Function2 {
    public final Contact $contact;
    public final DispatchingCallback $mainCallback;
    public final MessengerFragment $this_ensureThreadForAddress;
    public final long $threadId;

    public SendNewThreadMessage(MessengerFragment messengerFragment, long j10, Contact contact, DispatchingCallback dispatchingCallback, Continuation2 continuation2) {

        super(2, (Continuation2) continuation2);
        this.$this_ensureThreadForAddress = messengerFragment;
        this.$threadId = j10;
        this.$contact = contact;
        this.$mainCallback = dispatchingCallback;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new SendNewThreadMessage(this.$this_ensureThreadForAddress, this.$threadId, this.$contact, this.$mainCallback, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object continuation2) {
        return ((SendNewThreadMessage) create((CoroutineScope) obj, (Continuation2) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MessengerFragment messengerFragment1 = this.$this_ensureThreadForAddress;
        if (((ContextPermissionChecker) messengerFragment1.getPermissionManager()).hasReadSmsPermission()) {
            messengerFragment1.getSendMessage().sendMessageInScope(this.$threadId, new Message(this.$threadId), this.$contact, new AdCallback(this.$mainCallback, 27));
        }
        return Unit.INSTANCE;
    }
}
