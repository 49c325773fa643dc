package com.selvevik.sms.messages.text.messaging.chat.notification

import android.content.ContentUris
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.conversation.MmsPartUri
import com.selvevik.sms.messages.text.messaging.chat.functions.NativeAdAdapter
import com.selvevik.sms.messages.text.messaging.chat.model.Message
import com.selvevik.sms.messages.text.messaging.chat.o0000oO.OooOoo
import com.selvevik.sms.messages.text.messaging.chat.o0000oO.OooOoo0
import com.selvevik.sms.messages.text.messaging.chat.o0000oO.Oooo0oO
import com.selvevik.sms.messages.text.messaging.chat.util.AdListLoader
import kotlinx.coroutines.coroutineScope

/**
 * image is the message count given to the plurals lookup as both quantity and format argument.
 */
class NotificationSummaryBuilder(
    private val helper: NotificationHelper,
    private val threadId: Int,
    private val recipients: Message,
    private val text: String,
    private val senders: NativeAdAdapter,
    private val image: Int
) {
    suspend fun build() : OooOoo {
        // These earlier entries are added before lastEntry in the full-preview branch.
        val notificationID = coroutineScope(NotificationImageCoroutine(helper, threadId))

        val style = OooOoo(NotificationHelper.getUser(helper))

        // 1: only a message count from the sender, 2: only a message count under the app name, otherwise the full message
        when (NotificationHelper.getPrefs(helper).getNotificationPreviews(recipients.threadId)) {
            1 -> style.BsUTWEAMAI(OooOoo0(
                NotificationHelper.getContext(helper).resources.getQuantityString(
                    R.plurals.notification_new_messages,
                    image,
                    image
                ),
                System.currentTimeMillis(),
                senders.createModel()
            ))
            2 -> style.BsUTWEAMAI(OooOoo0(
                NotificationHelper.getContext(helper).resources.getQuantityString(
                    R.plurals.notification_new_messages,
                    image,
                    image
                ),
                System.currentTimeMillis(),
                Oooo0oO().apply {
                    HISPj7KHQ7 = NotificationHelper.getContext(helper).getString(R.string.app_name_message)
                    Wja3o2vx62 = null
                    eyd3OXAZgV = null
                    DxDJysLV5r = null
                    BsUTWEAMAI = false
                    R7N8DF4OVS = false
                }
            ))
            else -> {

                val lastEntry = OooOoo0(
                    text,
                    System.currentTimeMillis(),
                    senders.createModel(),
                    )

                // Only the first image part is attached, as that part's content URI with its MIME
                // type; without one the entry stays text only.
                recipients.parts
                    .find { AdListLoader.isImage(it) }
                    ?.let { image ->
                        lastEntry.eyd3OXAZgV(ContentUris.withAppendedId(MmsPartUri.getContentUri(), image.id), image.type)
                    }

                for (builder in notificationID) {
                    style.BsUTWEAMAI(builder)
                }

                // Added last, so the current message comes after the earlier entries.
                style.BsUTWEAMAI(lastEntry)
            }
        }
        return style
    }
}
