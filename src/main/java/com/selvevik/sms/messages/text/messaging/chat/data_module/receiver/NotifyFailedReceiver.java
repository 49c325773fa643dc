/*
 * Dismisses a notification: the "notificationId" long extra is passed to cancelNotification on the
 * injected dispatcher.
 */
package com.selvevik.sms.messages.text.messaging.chat.data_module.receiver;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.jobs.NotifyFailedReceiverBase;
import com.selvevik.sms.messages.text.messaging.chat.notification.NotificationHelper;
import com.selvevik.sms.messages.text.messaging.chat.dispatch5.Dispatcher;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public final class NotifyFailedReceiver extends NotifyFailedReceiverBase {

    public Dispatcher notificationManager;

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // A missing extra yields 0, so notification id 0 is cancelled in that case.
        long notificationId = intent.getLongExtra("notificationId", 0L);
        // The injected Dispatcher is cast to NotificationHelper below, so any other implementation
        // throws ClassCastException.
        Dispatcher dispatcher = this.notificationManager;
        if (dispatcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
            throw null;
        }

        ((NotificationHelper) dispatcher).cancelNotification(notificationId);
    }

}
