/*
 * Coroutine body that gates the reply screen's recipient loading on the call-phone permission
 * check. When the check fails, it asks the activity's companion to request the permission. When it
 * passes, it calls loadRecipientAddress directly. A new permission checker is built from the
 * activity on every run.
 */
package com.selvevik.sms.messages.text.messaging.chat.messageops;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.permissions.ContextPermissionChecker;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.messagereplyMsg.MessagesReplyMsgActivity;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ReplyCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesReplyMsgActivity activity;

    public ReplyCheckCoroutine(MessagesReplyMsgActivity MessagesReplyMsgActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = MessagesReplyMsgActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReplyCheckCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReplyCheckCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result before touching the activity.
        ResultKt.throwOnFailure(obj);
        if (!new ContextPermissionChecker(this.activity).hasCallPhonePermission()) {
            // Only one branch runs. After a request, loadRecipientAddress is not called from here.
            MessagesReplyMsgActivity.Companion.requestCallPhonePermission(this.activity);
        } else {
            this.activity.loadRecipientAddress();
        }
        return Unit.INSTANCE;
    }
}
