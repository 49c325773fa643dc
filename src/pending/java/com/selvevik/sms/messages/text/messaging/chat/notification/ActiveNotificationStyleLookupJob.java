package com.selvevik.sms.messages.text.messaging.chat.notification;

import android.app.Notification;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

import androidx.core.app.NotificationCompat;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import kotlin.collections.EmptyList;
import com.selvevik.sms.messages.text.messaging.chat.compat.BigPictureStyle;
import com.selvevik.sms.messages.text.messaging.chat.compat.BigTextStyle;
import com.selvevik.sms.messages.text.messaging.chat.compat.CallStyle;
import com.selvevik.sms.messages.text.messaging.chat.compat.DecoratedCustomViewStyle;
import com.selvevik.sms.messages.text.messaging.chat.compat.ExpandableNotification;
import com.selvevik.sms.messages.text.messaging.chat.compat.InboxStyle;
import com.selvevik.sms.messages.text.messaging.chat.compat.NotificationStyle;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.List;

/**
 * Returns the messages of the active notification with notificationId, restored from its extras.
 * Returns an empty list when it is not shown, is a suppressed bubble on API 31 and up, or is not a
 * messaging style.
 */
public final class ActiveNotificationStyleLookupJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationHelper context;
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
        // Unlike the other jobs, invoke returns the body's result, the message list.
        return ((ActiveNotificationStyleLookupJob) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int styleIndex = 0;
        StatusBarNotification activeNotification;
        NotificationStyle notificationStyle;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Matches on id alone and takes the first hit; tags are not compared.
        StatusBarNotification[] activeNotifications = NotificationHelper.getNotificationManager(this.context).getActiveNotifications();
        Intrinsics.checkNotNullExpressionValue(activeNotifications, "getActiveNotifications(...)");
        int length = activeNotifications.length;
        int i = 0;
        while (true) {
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
        AppUtils.setCrashlyticsFlag("active_notifications", activeNotification != null);
        List emptyList = EmptyList.INSTANCE;
        if (activeNotification == null) {
            return emptyList;
        }
        // getBubbleMetadata is API 29 and up; the check runs only on 31 and up with the
        // quick-reply preference on.
        if (Build.VERSION.SDK_INT >= 31 && NotificationHelper.getAppPreferences(this.context).getBoolean("notification_quick_reply", false)) {
            Notification.BubbleMetadata bubbleMetadata = activeNotification.getNotification().getBubbleMetadata();
            if (bubbleMetadata != null && bubbleMetadata.isNotificationSuppressed()) {
                return emptyList;
            }
        }
        Bundle extras = NotificationCompat.getExtras(activeNotification.getNotification());
        if (extras != null) {
            notificationStyle = null;
            // Style recorded by the compat builder, if any
            String string = extras.getString("androidx.core.app.extra.COMPAT_TEMPLATE");
            if (string != null) {
                // styleIndex starts at 0, so DecoratedCustomViewStyle needs no assignment and maps
                // to case 0. Unknown names give -1, then null, and fall through to the guess
                // below.
                switch (string) {
                    case "androidx.core.app.NotificationCompat$DecoratedCustomViewStyle":
                        break;
                    case "androidx.core.app.NotificationCompat$BigPictureStyle":
                        styleIndex = 1;
                        break;
                    case "androidx.core.app.NotificationCompat$CallStyle":
                        styleIndex = 2;
                        break;
                    case "androidx.core.app.NotificationCompat$InboxStyle":
                        styleIndex = 3;
                        break;
                    case "androidx.core.app.NotificationCompat$BigTextStyle":
                        styleIndex = 4;
                        break;
                    // MessagingStyle is restored as ExpandableNotification, the only style whose
                    // messages are read below.
                    case "androidx.core.app.NotificationCompat$MessagingStyle":
                        styleIndex = 5;
                        break;
                    default:
                        styleIndex = -1;
                        break;
                }
                switch (styleIndex) {
                    case 0:
                        notificationStyle = new DecoratedCustomViewStyle();
                        break;
                    case 1:
                        notificationStyle = new BigPictureStyle();
                        break;
                    case 2:
                        notificationStyle = new CallStyle();
                        break;
                    case 3:
                        notificationStyle = new InboxStyle();
                        break;
                    case 4:
                        notificationStyle = new BigTextStyle();
                        break;
                    case 5:
                        notificationStyle = new ExpandableNotification();
                        break;
                    default:
                        notificationStyle = null;
                        break;
                }
            }
            // Otherwise guess the style from the extras it leaves behind
            if (notificationStyle == null) {
                // Order matters: messaging keys are checked first, so a notification that also
                // carries android.picture or android.bigText is still read as messaging.
                if (extras.containsKey("android.selfDisplayName") || extras.containsKey("android.messagingStyleUser")) {
                    notificationStyle = new ExpandableNotification();
                } else if (extras.containsKey("android.picture") || extras.containsKey("android.pictureIcon")) {
                    notificationStyle = new BigPictureStyle();
                } else if (extras.containsKey("android.bigText")) {
                    notificationStyle = new BigTextStyle();
                } else if (extras.containsKey("android.textLines")) {
                    notificationStyle = new InboxStyle();
                } else if (extras.containsKey("android.callType")) {
                    notificationStyle = new CallStyle();
                } else {
                    // Last resort: the platform template class name.
                    String string2 = extras.getString("android.template");
                    if (string2 != null) {
                        if (string2.equals(Notification.BigPictureStyle.class.getName())) {
                            notificationStyle = new BigPictureStyle();
                        } else if (string2.equals(Notification.BigTextStyle.class.getName())) {
                            notificationStyle = new BigTextStyle();
                        } else if (string2.equals(Notification.InboxStyle.class.getName())) {
                            notificationStyle = new InboxStyle();
                        } else if (string2.equals(Notification.MessagingStyle.class.getName())) {
                            notificationStyle = new ExpandableNotification();
                        } else if (string2.equals(Notification.DecoratedCustomViewStyle.class.getName())) {
                            notificationStyle = new DecoratedCustomViewStyle();
                        } else {
                            notificationStyle = null;
                        }
                    } else {
                        notificationStyle = null;
                    }
                }
            }
            // restoreFromExtras can throw ClassCastException when an extra has an unexpected type.
            // The style is then dropped and the result is the empty list.
            if (notificationStyle != null) {
                try {
                    notificationStyle.restoreFromExtras(extras);
                } catch (ClassCastException unused) {
                    notificationStyle = null;
                }
            }
        } else {
            notificationStyle = null;
        }
        // Any other style, or null messages, leaves the empty list as the result.
        ExpandableNotification expandableNotification = notificationStyle instanceof ExpandableNotification ? (ExpandableNotification) notificationStyle : null;
        if (expandableNotification != null) {
            List messages = expandableNotification.getMessages();
            if (messages != null) {
                emptyList = messages;
            }
        }
        return emptyList;
    }
}
