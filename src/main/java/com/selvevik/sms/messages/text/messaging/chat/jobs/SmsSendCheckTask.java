/*
 * Sends a stored message from a coroutine, but only when a ContextPermissionChecker built from the
 * observer's context reports read-SMS permission. The sender observer supplies both that context
 * and the MessageSender. The message id and message go to sendMessageInScope, and the callback is
 * wrapped in a GridRefreshAction keyed by the same id. create copies all four fields into a new
 * instance for each continuation, and invoke runs it once.
 */
package com.selvevik.sms.messages.text.messaging.chat.jobs;

import android.content.Context;

import com.selvevik.sms.messages.text.messaging.chat.dbqueries.GridRefreshAction;
import com.selvevik.sms.messages.text.messaging.chat.functions.Callback;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import com.selvevik.sms.messages.text.messaging.chat.permissions.ContextPermissionChecker;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.conversation2.MessageSender;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class SmsSendCheckTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Callback callback;
    public final long messageId;
    public final Message message;
    public final MessageChangeObserver sender;

    public SmsSendCheckTask(MessageChangeObserver sender, long messageId, Message message, Callback callback, Continuation completion) {
        super(2, completion);
        this.sender = sender;
        this.messageId = messageId;
        this.message = message;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SmsSendCheckTask(this.sender, this.messageId, this.message, this.callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SmsSendCheckTask task = (SmsSendCheckTask) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        MessageChangeObserver observer = this.sender;
        Context context = MessageChangeObserver.getContext(observer);
        // Without the permission nothing is sent and the callback is never run, so the caller gets
        // no completion signal in that case.
        if (new ContextPermissionChecker(context).hasReadSmsPermission()) {
            MessageSender sendMessage = MessageChangeObserver.getSendMessage(observer);
            long id = this.messageId;
            // The same id goes both to sendMessageInScope and into the GridRefreshAction, and null
            // fills the third argument.
            sendMessage.sendMessageInScope(id, this.message, null, new GridRefreshAction(id, this.callback));
        }
        return Unit.INSTANCE;
    }
}
