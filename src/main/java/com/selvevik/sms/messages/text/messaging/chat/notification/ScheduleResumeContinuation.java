/*
 * Continuation for NotificationHelper.buildConversationNotification that keeps its working values
 * across suspension points: the conversation, thread id, flag, builder and helper.
 */
package com.selvevik.sms.messages.text.messaging.chat.notification;

import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import androidx.core.app.NotificationCompat;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ScheduleResumeContinuation extends ContinuationImpl {
    public final NotificationHelper service;
    public Conversation conversation;
    public long threadId;
    public boolean flag;
    public NotificationCompat.Builder notificationBuilder;
    public NotificationHelper helper;
    public int label;
    public Object obj;

    public ScheduleResumeContinuation(NotificationHelper notificationHelper, ContinuationImpl continuation) {
        super(continuation);
        this.service = notificationHelper;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.obj = obj;
        // Setting the sign bit keeps the state number in the low bits, so label 1 becomes
        // 0x80000001. The call re-enters buildConversationNotification with this object as its
        // continuation, so it can continue from the saved fields and the result stored in obj.
        this.label |= Integer.MIN_VALUE;
        return NotificationHelper.buildConversationNotification(this.service, null, 0.0d, 0L, null, false, this);
    }
}
