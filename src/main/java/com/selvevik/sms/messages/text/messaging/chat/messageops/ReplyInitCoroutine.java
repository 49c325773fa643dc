/*
 * Coroutine body that performs the reply screen's initial setup through the activity's companion
 * helpers: toolbar creation, then the messages list, then the SIM indicator visibility update. The
 * steps run in that fixed order in a single pass, since there is no suspension point. The
 * coroutine returns Unit once all three have returned.
 */
package com.selvevik.sms.messages.text.messaging.chat.messageops;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.messagereplyMsg.MessagesReplyMsgActivity;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ReplyInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesReplyMsgActivity activity;

    public ReplyInitCoroutine(MessagesReplyMsgActivity MessagesReplyMsgActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = MessagesReplyMsgActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReplyInitCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReplyInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure, so none of the setup calls run in that case.
        ResultKt.throwOnFailure(obj);
        MessagesReplyMsgActivity.Companion.onToolbarCreate(this.activity);
        MessagesReplyMsgActivity.Companion.setupMessagesList(this.activity);
        MessagesReplyMsgActivity.Companion.updateSimIndicatorVisibility(this.activity);
        return Unit.INSTANCE;
    }
}
