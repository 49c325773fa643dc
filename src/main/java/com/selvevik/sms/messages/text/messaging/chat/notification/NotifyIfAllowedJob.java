/*
 * Decides whether a message notification for a thread is shown or cancelled, then shows it by
 * launching ShowMessageNotificationJob on the background scope. The timestamp field is both passed
 * to cancelNotification and compared with the active thread id, so here it acts as the thread id.
 * Below API 31 only an empty recipients list cancels. From API 31 a chain of checks can cancel
 * instead, looking at the open thread, the system bubble preference, the quick-reply setting and
 * the hasBubble flag. When the job goes on, it may also open MessagesReplyMsgActivity for the
 * thread before posting.
 */
package com.selvevik.sms.messages.text.messaging.chat.notification;

import android.os.Build;

import kotlin.coroutines.Continuation;
import com.selvevik.sms.messages.text.messaging.chat.conversation.ThreadIdProvider;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;

import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class NotifyIfAllowedJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List recipients;
    public final NotificationHelper context;
    public final long timestamp;
    public final boolean isQuickReplyOnly;
    public final boolean hasBubble;
    public final boolean isGroup;

    public NotifyIfAllowedJob(List list, NotificationHelper notificationHelper, long timestamp, boolean isQuickReplyOnly, boolean hasBubble, boolean isGroup, Continuation continuation) {
        super(2, continuation);
        this.recipients = list;
        this.context = notificationHelper;
        this.timestamp = timestamp;
        this.isQuickReplyOnly = isQuickReplyOnly;
        this.hasBubble = hasBubble;
        this.isGroup = isGroup;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotifyIfAllowedJob(this.recipients, this.context, this.timestamp, this.isQuickReplyOnly, this.hasBubble, this.isGroup, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        NotifyIfAllowedJob job = (NotifyIfAllowedJob) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int sdkInt = Build.VERSION.SDK_INT;
        Unit unit = Unit.INSTANCE;
        List list = this.recipients;
        long timestamp = this.timestamp;
        NotificationHelper notificationHelper = this.context;
        // Each matching case cancels the notification instead of showing it
        if (sdkInt < 31) {
            // Below API 31 nothing else is checked: a non-empty list always goes on to the show
            // path.
            if (list.isEmpty()) {
                notificationHelper.cancelNotification(timestamp);
                return unit;
            }
        } else {
            Long activeThreadId = ((ThreadIdProvider) NotificationHelper.getActiveConversationManager(notificationHelper)).getActiveThreadId();
            boolean quickReplyOnly = this.isQuickReplyOnly;
            // Cancels when the user is viewing this very thread with an empty list and neither the
            // call nor the preference asks for quick reply. A null activeThreadId means no thread
            // is open, so this case is skipped.
            if (activeThreadId != null && activeThreadId.longValue() == timestamp && list.isEmpty() && !quickReplyOnly
                    && !NotificationHelper.getAppPreferences(notificationHelper).getBooleanWithDefault("notification_quick_reply", false)) {
                notificationHelper.cancelNotification(timestamp);
                return unit;
            }
            // Bubble preference 0 is NotificationManager.BUBBLE_PREFERENCE_NONE. A
            // quick-reply-only call is dropped when the user allows no bubbles.
            if (NotificationHelper.getNotificationManager(notificationHelper).getBubblePreference() == 0 && quickReplyOnly) {
                notificationHelper.cancelNotification(timestamp);
                return unit;
            }
            // A quick-reply-only call is also dropped when the quick-reply preference is off; it
            // defaults to false.
            if (!NotificationHelper.getAppPreferences(notificationHelper).getBooleanWithDefault("notification_quick_reply", false) && quickReplyOnly) {
                notificationHelper.cancelNotification(timestamp);
                return unit;
            }
            // Any call flagged hasBubble is cancelled, whatever the other fields hold.
            if (this.hasBubble) {
                notificationHelper.cancelNotification(timestamp);
                return unit;
            }
            // The values 0, 1 and 2 are BUBBLE_PREFERENCE_NONE, ALL and SELECTED. A
            // quick-reply-only call reaching here already has the preference on and bubbles
            // allowed, so the test comes down to whether its thread is open. Example: thread 7
            // open and timestamp 9 cancels; timestamp 7 goes on.
            if (NotificationHelper.getNotificationManager(notificationHelper).getBubblePreference() == 0
                    || NotificationHelper.getNotificationManager(notificationHelper).getBubblePreference() == 2
                    || NotificationHelper.getNotificationManager(notificationHelper).getBubblePreference() == 1) {
                Long activeThreadId2 = ((ThreadIdProvider) NotificationHelper.getActiveConversationManager(notificationHelper)).getActiveThreadId();
                if ((activeThreadId2 == null || activeThreadId2.longValue() != timestamp)
                        && NotificationHelper.getAppPreferences(notificationHelper).getBooleanWithDefault("notification_quick_reply", false) && quickReplyOnly) {
                    notificationHelper.cancelNotification(timestamp);
                    return unit;
                }
            }
        }
        // A new message with the quick-reply popup setting on opens the popup on its thread as well.
        if (!list.isEmpty() && !this.isQuickReplyOnly
                && NotificationHelper.getAppPreferences(notificationHelper).getBooleanWithDefault("notification_quick_reply", false)) {
            android.content.Context app = NotificationHelper.getContext(notificationHelper);
            app.startActivity(new android.content.Intent(app, com.selvevik.sms.messages.text.messaging.chat.presenterMsg.messagereplyMsg.MessagesReplyMsgActivity.class)
                    .putExtra("threadId", timestamp).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        // isQuickReplyOnly fills the next job's isSilent parameter and isGroup fills its
        // isQuickReply parameter. The launch is not awaited, so this job returns before the
        // notification is posted.
        BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowMessageNotificationJob(this.context, this.timestamp, this.recipients, this.isQuickReplyOnly, this.isGroup, null));
        return unit;
    }
}
