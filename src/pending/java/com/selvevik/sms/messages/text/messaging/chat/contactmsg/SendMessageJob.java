/*
 * Coroutine body that sends a text message into an existing thread from the contact screen, but
 * only when the app holds SMS read permission. It reads the activity's permission checker and
 * message sender, builds a Message from the stored thread id and body, and hands it with the
 * contact and a wrapped listener to the sender. Both activity fields must be set before the job
 * runs.
 */
package com.selvevik.sms.messages.text.messaging.chat.contactmsg;

import kotlin.coroutines.Continuation;
import com.selvevik.sms.messages.text.messaging.chat.conversation2.MessageSender;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.listeners.SendListener;
import com.selvevik.sms.messages.text.messaging.chat.model.Contact;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import com.selvevik.sms.messages.text.messaging.chat.newsreelcallbacks.DispatchLambda;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.permissions.ContextPermissionChecker;
import com.selvevik.sms.messages.text.messaging.chat.permissions.PermissionChecker;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.activityMsg.ContactMsgActivity;

public final class SendMessageJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SendListener listener;
    public final ContactMsgActivity activity;
    public final long threadId;
    public final String body;
    public final Contact contact;

    public SendMessageJob(ContactMsgActivity activity, long l, String str, Contact contact, SendListener v, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        threadId = l;
        body = str;
        this.contact = contact;
        this.listener = v;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SendMessageJob(this.activity, this.threadId, this.body, this.contact, this.listener, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SendMessageJob job = (SendMessageJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ContactMsgActivity activity = this.activity;
        PermissionChecker permissionChecker = activity.permissionChecker;
        // An unset checker is reported as an uninitialized-property error under the name
        // permissionManager rather than as a NullPointerException.
        if (permissionChecker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("permissionManager");
            throw null;
        }
        // The checker is cast to ContextPermissionChecker, so another PermissionChecker
        // implementation would throw ClassCastException here. Without permission the job returns
        // Unit without sending and without calling the listener.
        if (((ContextPermissionChecker) permissionChecker).hasReadSmsPermission()) {
            MessageSender sender = activity.messageStore;
            if (sender == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sendMessage");
                throw null;
            }
            // The same thread id goes both into the message and into the send call, so the message
            // is filed under the thread it is sent to.
            long localThreadId = threadId;
            String str = body;
            // Default-argument constructor: the mask marks which parameters take their defaults.
            Message message = new Message(localThreadId, 0L, str, 0, null, 0L, 0L, false, false, false, 0, false, null, 0, 0, null, null, 0, 0, 0, 0, 0, null, null, null, null, 67108858, null);
            SendListener v = listener;
            // The listener is only reached through this DispatchLambda wrapper handed to the
            // sender; the job itself never calls it.
            sender.sendMessageInScope(localThreadId, message, contact, new DispatchLambda(v, 6));
        }
        return Unit.INSTANCE;
    }
}
