/*
 * Looks up the messages already shown in this app's notification with a given id, run as a Kotlin
 * coroutine body through the SuspendLambda protocol. create copies the helper and the id into a
 * fresh instance for each continuation, invoke runs it straight through, and invokeSuspend scans
 * the notification manager's active notifications for the first one with a matching id. The result
 * is that notification's MessagingStyle message list. The list is empty when nothing matches, when
 * a bubble suppresses the notification under the quick-reply setting on API 31 and up, or when no
 * messages can be read back.
 */
package com.selvevik.sms.messages.text.messaging.chat.notification;

import android.app.Notification;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import androidx.core.app.NotificationCompat;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.List;

public final class ActiveNotificationStyleLookupJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationHelper context;
    /**
     * Compared only with StatusBarNotification.getId and not with the tag, so two notifications
     * sharing this id under different tags resolve to whichever the manager lists first.
     */
    public final int notificationId;

    public ActiveNotificationStyleLookupJob(NotificationHelper notificationHelper, int notificationId, Continuation continuation) {
        super(2, continuation);
        this.context = notificationHelper;
        this.notificationId = notificationId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActiveNotificationStyleLookupJob(this.context, this.notificationId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument is cast to CoroutineScope, so a caller must pass a scope. The body
        // has no suspension point, so the list comes back at once and never the suspended marker.
        return ((ActiveNotificationStyleLookupJob) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        StatusBarNotification activeNotification;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        StatusBarNotification[] activeNotifications = NotificationHelper.getNotificationManager(this.context).getActiveNotifications();
        Intrinsics.checkNotNullExpressionValue(activeNotifications, "getActiveNotifications(...)");
        int length = activeNotifications.length;
        int i = 0;
        while (true) {
            // Running off the end leaves activeNotification null, which the code below treats as
            // nothing shown.
            if (i >= length) {
                activeNotification = null;
                break;
            }
            activeNotification = activeNotifications[i];
            if (activeNotification.getId() == this.notificationId) {
                break;
            }
            i++;
        }
        // Set before any early return, so the flag records on every call whether a match was
        // found.
        AppUtils.setCrashlyticsFlag("active_notifications", activeNotification != null);
        List emptyList = kotlin.collections.CollectionsKt.emptyList();
        if (activeNotification == null) {
            return emptyList;
        }
        // The quick-reply preference defaults to false. Bubble metadata is null for a notification
        // posted without a bubble, and that case falls through to the style lookup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && NotificationHelper.getAppPreferences(this.context).getBooleanWithDefault("notification_quick_reply", false)) {
            Notification.BubbleMetadata bubbleMetadata = activeNotification.getNotification().getBubbleMetadata();
            if (bubbleMetadata != null && bubbleMetadata.isNotificationSuppressed()) {
                return emptyList;
            }
        }
        // The library restores the style recorded in the notification's extras; any style but MessagingStyle, or
        // extras that don't restore, leave the empty list as the result.
        NotificationCompat.MessagingStyle messagingStyle =
                NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(activeNotification.getNotification());
        if (messagingStyle != null) {
            List messages = messagingStyle.getMessages();
            if (messages != null) {
                emptyList = messages;
            }
        }
        return emptyList;
    }
}
