/*
 * Posts a notification saying that sending a message failed, naming the conversation's title or,
 * without one, the last message's address. One random number from 0 to 99 serves as the
 * notification id, the PendingIntent request code and the channel lookup key. It also goes into
 * the intent extras as a long for NotifyFailedReceiver. Tapping the notification sends that
 * broadcast, and auto-cancel removes the notification at the same time.
 */
package com.selvevik.sms.messages.text.messaging.chat.notification;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import com.selvevik.sms.messages.text.messaging.chat.R;
import androidx.core.app.NotificationCompat;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.NotifyFailedReceiver;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.Random;

public final class FailedMessageNotificationJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationHelper context;
    public final Conversation conversation;

    public FailedMessageNotificationJob(NotificationHelper notificationHelper, Conversation conversation, Continuation continuation) {
        super(2, continuation);
        this.context = notificationHelper;
        this.conversation = conversation;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FailedMessageNotificationJob(this.context, this.conversation, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        FailedMessageNotificationJob job = (FailedMessageNotificationJob) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String title;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // For example, a draw of 42 posts notification 42 with request code 42 and extra
        // notificationId=42L. A later failure that draws 42 again replaces both the shown
        // notification and the intent's extras.
        int nextInt = new Random().nextInt(100);
        Intent putExtra = new Intent(NotificationHelper.getContext(this.context), NotifyFailedReceiver.class).putExtra("notificationId", (long) nextInt);
        Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
        // FLAG_IMMUTABLE is added because API 31 and up require a
        // mutability flag. With FLAG_UPDATE_CURRENT an equal request code
        // updates the extras of the existing PendingIntent.
        PendingIntent broadcast = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.getBroadcast(NotificationHelper.getContext(this.context), nextInt, putExtra, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE) : PendingIntent.getBroadcast(NotificationHelper.getContext(this.context), nextInt, putExtra, PendingIntent.FLAG_UPDATE_CURRENT);
        Conversation conversation = this.conversation;
        // Falls back to the last message's address when the conversation has no title
        if (conversation == null || (title = conversation.getTitle()) == null) {
            if (conversation != null) {
                Message lastMessage = conversation.getLastMessage();
                if (lastMessage != null) {
                    title = lastMessage.getAddress();
                } else {
                    title = "";
                }
            } else {
                title = "";
            }
        }
        // The channel is chosen by the same random number, not by anything from the conversation.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(NotificationHelper.getContext(this.context), NotificationHelper.getChannelIdForNotification(this.context, nextInt));
        builder.setContentTitle(NotificationHelper.getContext(this.context).getString(R.string.notification_message_failed_title));
        // The failed text and the title are joined by one space, so an empty title leaves a
        // trailing space.
        builder.setContentText(NotificationHelper.getContext(this.context).getString(R.string.notification_message_failed_text) + " " + title);
        // PRIORITY_MAX matters only before API 26; from then on the channel's importance decides.
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setAutoCancel(true);
        builder.setContentIntent(broadcast);
        // The LED blinks white, on for 500 ms and off for 2000 ms. From API 26 the channel's light
        // settings take over.
        builder.setLights(-1, 500, 2000);
        // Posting under an id that is already shown replaces that notification in place.
        NotificationHelper.getNotificationManager(this.context).notify(nextInt, builder.build());
        return Unit.INSTANCE;
    }
}
