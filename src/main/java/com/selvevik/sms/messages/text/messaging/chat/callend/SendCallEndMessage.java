/*
 * Coroutine body that sends a message for one thread and address from the call-end screen. It
 * sends only when the activity's permission checker reports read-SMS permission. The constructor
 * captures the activity, thread id, address, contact and dispatcher. create copies them into a
 * fresh instance for each continuation, and invoke runs that copy's invokeSuspend at once. The
 * body never suspends, so it returns Unit directly and never returns the suspended marker.
 */
package com.selvevik.sms.messages.text.messaging.chat.callend;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.conversation.ActionDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.conversation2.MessageSender;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.model.Contact;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import com.selvevik.sms.messages.text.messaging.chat.newsreelcallbacks.DispatchLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.permissions.ContextPermissionChecker;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.callerSdkMsg.CallEndActivity;

public final class SendCallEndMessage extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String address;
    /**
     * Wrapped in a DispatchLambda with code 4 and handed to sendMessageInScope together with the
     * message and contact.
     */
    public final ActionDispatcher messageDispatcher;
    public final long threadId;
    public final Contact contact;
    public final CallEndActivity activity;

    public SendCallEndMessage(CallEndActivity callEndActivity, long j, String str, Contact contact, ActionDispatcher actionDispatcher, Continuation continuation) {
        super(2, continuation);
        this.activity = callEndActivity;
        this.threadId = j;
        this.address = str;
        this.contact = contact;
        this.messageDispatcher = actionDispatcher;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SendCallEndMessage(this.activity, this.threadId, this.address, this.contact, this.messageDispatcher, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SendCallEndMessage) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so no send is attempted.
        ResultKt.throwOnFailure(result);
        CallEndActivity callEndActivity = this.activity;
        // Without the permission nothing is sent, and the coroutine still completes normally with
        // Unit.
        if (((ContextPermissionChecker) callEndActivity.getPermissionChecker()).hasReadSmsPermission()) {
            // The message carries only the thread id and address; no body text is set here.
            Message message = new Message();
            message.setThreadId(this.threadId);
            message.setAddress(this.address);
            MessageSender messageSender = this.activity.messageStore;
            if (messageSender != null) {
                messageSender.sendMessageInScope(this.threadId, message, this.contact, new DispatchLambda(this.messageDispatcher, 4));
            } else {
                // messageStore must be set before this runs. If it is still null, this throws
                // UninitializedPropertyAccessException naming the property.
                Intrinsics.throwUninitializedPropertyAccessException("messageStore");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
