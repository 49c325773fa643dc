/*
 * Builds and posts the notification that reports whether a scheduled message was sent. It resolves
 * a display name for the recipient and builds an intent that opens HomeMsgActivity on the
 * message's thread, wrapped in a PendingIntent. It then posts a big-text notification under the
 * given id, on the channel NotificationHelper picks for that id. Every input arrives already
 * loaded through the constructor, so this body does no lookups of its own.
 */
package com.selvevik.sms.messages.text.messaging.chat.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import com.selvevik.sms.messages.text.messaging.chat.R;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.model.Contact;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient;
import kotlinx.coroutines.CoroutineScope;
import androidx.core.app.NotificationCompat;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;

public final class ScheduledSentNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationHelper service;
    public final int notificationId;
    public final String status;
    public final String text;
    public final Recipient recipient;
    public final String fallbackAddress;
    public final long threadId;
    public final Conversation conversation;

    public ScheduledSentNotifier(Recipient recipient, String fallbackAddress, NotificationHelper notificationHelper, long threadId, String status, String text, int notificationId, Conversation conversation, Continuation continuation) {
        super(2, continuation);
        this.recipient = recipient;
        this.fallbackAddress = fallbackAddress;
        this.service = notificationHelper;
        this.threadId = threadId;
        this.status = status;
        this.text = text;
        this.notificationId = notificationId;
        this.conversation = conversation;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new ScheduledSentNotifier(this.recipient, this.fallbackAddress, this.service, this.threadId, this.status, this.text, this.notificationId, this.conversation, continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((ScheduledSentNotifier) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Contact contact;
        String recipientName;

        // The name is chosen in this order: the contact name if it is non-empty, otherwise the
        // recipient's address, otherwise fallbackAddress when the recipient or its address is
        // null. For a contact named "Ann" the name is "Ann", and for an empty contact name with
        // address "+155" it is "+155".
        Recipient currentRecipient = this.recipient;
        String name = null;
        if (currentRecipient != null) {
            if ((contact = currentRecipient.getContact()) != null) {
                recipientName = contact.getName();
                if (recipientName != null) {
                    // An empty name becomes null, so the check just below handles it the same way
                    // as a missing name.
                    if (recipientName.length() <= 0) {
                        recipientName = null;
                    }
                    if (recipientName == null) {
                        recipientName = currentRecipient.getAddress();
                    }
                } else {
                    recipientName = currentRecipient.getAddress();
                }
            } else {
                recipientName = currentRecipient.getAddress();
            }
            name = recipientName;
        }
        if (name == null) {
            name = this.fallbackAddress;
        }

        Intent intent = new Intent(NotificationHelper.getContext(this.service), HomeMsgActivity.class);
        long threadId = this.threadId;
        intent.putExtra("threadId", threadId);
        intent.putExtra("isFromNotification", true);
        Conversation existingConversation = this.conversation;
        Message lastMessage;
        String string = null;
        // The last message's type is sent as messageType. If there is no conversation, no last
        // message or a null type, it falls back to "sms".
        if (existingConversation != null && (lastMessage = existingConversation.getLastMessage()) != null) {
            string = lastMessage.getType();
        }
        if (string == null) {
            string = "sms";
        }
        intent.putExtra("messageType", string);
        intent.setFlags(4194304);

        // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT on Android 12+, FLAG_UPDATE_CURRENT below
        PendingIntent activity;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The request code is the thread id plus 10000, so thread 42 gives 10042, and the cast
            // keeps only the low 32 bits of the id. Equal request codes reuse the same
            // PendingIntent, and FLAG_UPDATE_CURRENT replaces its extras with this intent's.
            activity = PendingIntent.getActivity(NotificationHelper.getContext(this.service), ((int) threadId) + 10000, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            activity = PendingIntent.getActivity(NotificationHelper.getContext(this.service), ((int) threadId) + 10000, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }


        NotificationHelper helper = this.service;
        String string2 = status;
        String str = text;
        // Only status "s" selects the success text, and any other value selects the failure text.
        // A null status throws here.
        int resId = (string2.equals("s")) ? R.string.notification_schedule_sent_success_message : R.string.notification_schedule_sent_fail_message;
        // The format string is filled with the scheduled text as its first argument and the
        // resolved name as its second.
        String text = NotificationHelper.getContext(helper).getString(resId, str, name);
        int id = notificationId;

        NotificationCompat.Builder builder = new NotificationCompat.Builder(NotificationHelper.getContext(helper), NotificationHelper.getChannelId(helper, id));
        // The expanded big-text style carries the full text.
        builder.setContentTitle(NotificationHelper.getContext(helper).getString(R.string.compose_schedule_cd));
        builder.setContentText(text);
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(text);
        builder.setStyle(style);
        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        builder.setAutoCancel(true);
        builder.setContentIntent(activity);
        // The light blinks on for 500 ms and off for 2000 ms. Devices that use notification
        // channels take light settings from the channel instead.
        builder.setLights(-1, 500, 2000);

        // Posting again with the same id replaces the earlier notification instead of adding
        // another one.
        NotificationHelper.getNotificationManager(helper).notify(id, builder.build());

        return Unit.INSTANCE;
    }
}
