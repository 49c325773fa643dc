/*
 * Receives Firebase Cloud Messaging callbacks: a message with both a notification title and body
 * goes to FirebaseNotificationBuilder, whose loadBitmapAndNotify runs in a coroutine on the main
 * dispatcher, and each new token goes to the callback held by AnalyticsLogger.
 */
package com.selvevik.sms.messages.text.messaging.chat.firebase_module.cloud_notifications

import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import com.selvevik.sms.messages.text.messaging.chat.logging.AnalyticsLogger
import com.selvevik.sms.messages.text.messaging.chat.notifications.FirebaseNotificationBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {

    /**
     * Set in onCreate, so it stays null until the service is created; onDeletedMessages uses it to
     * cancel notification id 0.
     */
    private var mNM: NotificationManager? = null

    override fun onCreate() {
        super.onCreate()
        mNM = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun onDeletedMessages() {
        super.onDeletedMessages()
        mNM?.cancel(0)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)


        // A missing notification payload, or an empty title or body, drops the message without
        // notifying.
        if (remoteMessage.notification?.title.isNullOrEmpty() || remoteMessage.notification?.body.isNullOrEmpty()) {
            return
        }

        val notificationBuilder = FirebaseNotificationBuilder(this, remoteMessage)
        CoroutineScope(Dispatchers.Main).launch {
            notificationBuilder.loadBitmapAndNotify()
        }

    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        AnalyticsLogger.getFcmTokenCallback()?.invoke(token)

    }
}
