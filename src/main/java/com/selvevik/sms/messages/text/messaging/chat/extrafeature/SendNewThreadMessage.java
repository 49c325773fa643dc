/*
 * Sends an empty message into a given thread for a contact, but only when the app holds permission
 * to read SMS. EnsureThreadForAddress launches it after it has obtained a thread id. The fragment,
 * thread id, contact and callback are captured at construction and copied by create. The callback
 * is wrapped in an AdCallback before it goes to the fragment's send helper.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import com.selvevik.sms.messages.text.messaging.chat.lambdas2.DispatchingCallback;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.AdCallback;
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.model.Contact;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.permissions.ContextPermissionChecker;
import kotlin.ResultKt;
import kotlin.Unit;

public final class SendNewThreadMessage extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Contact $contact;
    public final DispatchingCallback $mainCallback;
    /**
     * Fragment whose permission manager and send helper are used.
     */
    public final MessengerFragment $this_ensureThreadForAddress;
    /**
     * Thread to send into; EnsureThreadForAddress passes 0 here when its thread lookup threw.
     */
    public final long $threadId;

    public SendNewThreadMessage(MessengerFragment messengerFragment, long j10, Contact contact, DispatchingCallback dispatchingCallback, Continuation continuation2) {

        super(2, (Continuation) continuation2);
        this.$this_ensureThreadForAddress = messengerFragment;
        this.$threadId = j10;
        this.$contact = contact;
        this.$mainCallback = dispatchingCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SendNewThreadMessage(this.$this_ensureThreadForAddress, this.$threadId, this.$contact, this.$mainCallback, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object continuation2) {
        return ((SendNewThreadMessage) create((CoroutineScope) obj, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MessengerFragment messengerFragment1 = this.$this_ensureThreadForAddress;
        // Without read-SMS permission nothing is sent, and the wrapped callback is never handed
        // on.
        if (((ContextPermissionChecker) messengerFragment1.getPermissionManager()).hasReadSmsPermission()) {
            // The message is built with the same thread id passed as the first argument, so the
            // two always agree.
            messengerFragment1.getSendMessage().sendMessageInScope(this.$threadId, threadMessage(this.$threadId), this.$contact, new AdCallback(this.$mainCallback, 27));
        }
        return Unit.INSTANCE;
    }

    /** The message the new thread is sent with: empty, in the given thread (Message's other fields keep their defaults). */
    private static Message threadMessage(long threadId) {
        Message message = new Message();
        message.setThreadId(threadId);
        return message;
    }
}
