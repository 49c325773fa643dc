/*
 * Coroutine body that wraps up the reply screen once a message is available. It broadcasts a
 * MessageEvent pairing the activity's thread id with the message, refreshes widgets, cancels the
 * notification keyed by that thread id and finishes the activity. The thread id is read through
 * the activity each time it is needed rather than stored here.
 */
package com.selvevik.sms.messages.text.messaging.chat.messageops;

import kotlin.coroutines.Continuation;
import com.selvevik.sms.messages.text.messaging.chat.conversation3.MessageEvent;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import kotlinx.coroutines.CoroutineScope;
import androidx.core.app.NotificationManagerCompat;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.messagereplyMsg.MessagesReplyMsgActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ActivityUtils;

public final class ReplyMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MessagesReplyMsgActivity activity;

    public final Message message;

    public ReplyMessageCoroutine(MessagesReplyMsgActivity MessagesReplyMsgActivity, Message message2, Continuation continuation) {
        super(2, continuation);
        this.activity = MessagesReplyMsgActivity;
        this.message = message2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReplyMessageCoroutine(this.activity, this.message, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReplyMessageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        EventBus.getDefault().post(new MessageEvent(MessagesReplyMsgActivity.access$getThreadId(this.activity), this.message));
        ActivityUtils.updateWidgets(this.activity);
        // The long thread id is narrowed to an int notification id, keeping only its low 32 bits;
        // for example 4294967301 becomes 5, while ids below 2147483648 pass unchanged.
        NotificationManagerCompat.from(this.activity).cancel((int) MessagesReplyMsgActivity.access$getThreadId(this.activity));
        // Finishing comes last, so the event post, widget refresh and cancellation all run before
        // the activity is finished.
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
