/*
 * Assembles the MessagingStyle for a thread's notification. Earlier messages come from
 * NotificationImageCoroutine, and the thread's preview preference then picks one of three bodies:
 * a count attributed to the sender, a count attributed to the app name, or the full history
 * followed by the new text. Only the full branch uses the earlier messages and the image
 * attachment.
 */
package com.selvevik.sms.messages.text.messaging.chat.notification

import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.functions.NativeAdAdapter
import com.selvevik.sms.messages.text.messaging.chat.model.Message
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import kotlinx.coroutines.coroutineScope

class NotificationSummaryBuilder(
    private val helper: NotificationHelper,
    private val threadId: Int,
    private val recipients: Message,
    private val text: String,
    private val senders: NativeAdAdapter,
    private val image: Int
) {
    suspend fun build() : NotificationCompat.MessagingStyle {
        // The result of NotificationImageCoroutine is cast to the thread's earlier style messages.
        // It is computed for every preference but added only in the full-preview branch.
        val notificationID = coroutineScope(NotificationImageCoroutine(helper, threadId)) as List<NotificationCompat.MessagingStyle.Message>

        val style = NotificationCompat.MessagingStyle(NotificationHelper.getUser(helper))

        // 1: only a message count from the sender, 2: only a message count under the app name, otherwise the full message
        when (NotificationHelper.getAppPreferences(helper).getNotificationPreviews(recipients.threadId)) {
            // image is the count here. For example, 3 selects the plural form for three and is
            // also formatted into the text.
            1 -> style.addMessage(NotificationCompat.MessagingStyle.Message(
                NotificationHelper.getContext(helper).resources.getQuantityString(
                    R.plurals.notification_new_messages,
                    image,
                    image
                ),
                System.currentTimeMillis(),
                senders.createModel()
            ))
            // A Person named only with the app's name hides who sent the messages.
            2 -> style.addMessage(NotificationCompat.MessagingStyle.Message(
                NotificationHelper.getContext(helper).resources.getQuantityString(
                    R.plurals.notification_new_messages,
                    image,
                    image
                ),
                System.currentTimeMillis(),
                Person.Builder().apply {
                    setName(NotificationHelper.getContext(helper).getString(R.string.app_name_message))
                    setIcon(null)
                    setUri(null)
                    setKey(null)
                    setBot(false)
                    setImportant(false)
                }.build()
            ))
            else -> {

                val lastEntry = NotificationCompat.MessagingStyle.Message(
                    text,
                    System.currentTimeMillis(),
                    senders.createModel(),
                    )

                // The first part whose type starts with "image" is attached to the entry as data,
                // so the notification can show that picture with its MIME type and URI.
                recipients.parts
                    .find { it.type.startsWith("image") }
                    ?.let { image ->
                        lastEntry.setData(image.type, image.uri)
                    }

                // Earlier messages go in first, so the new entry appears last, as the newest in
                // the conversation.
                for (builder in notificationID) {
                    style.addMessage(builder)
                }

                style.addMessage(lastEntry)
            }
        }
        return style
    }
}
