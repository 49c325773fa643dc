package com.selvevik.sms.messages.text.messaging.chat.notification

import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.functions.NativeAdAdapter
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation
import com.selvevik.sms.messages.text.messaging.chat.model.Message
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Builds and shows the notification of a conversation's new messages (ShowMessageNotificationJob hands it the
 * loaded conversation on the main scope): the messaging style of the last message and the earlier ones, a tap
 * that opens the conversation, the direct-reply action, and the bubble and shortcut of the conversation.
 * recipients holds the unread messages of the thread; with none there is nothing to show.
 */
class ShowMessageNotificationBlock(
    private val helper: NotificationHelper,
    private val conversationId: Long,
    private val conversation: Conversation?,
    private val recipients: List<*>,
    private val isSilent: Boolean,
    private val isQuickReply: Boolean,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val messages = recipients.filterIsInstance<Message>()
        val lastMessage = messages.lastOrNull() ?: return
        val context = NotificationHelper.getContext(helper)
        val title = conversation?.title?.takeIf { it.isNotEmpty() } ?: lastMessage.address
        // The sender of the last entry: the conversation's title as the person's name.
        val sender = NativeAdAdapter(null, title, null)
        val style = NotificationSummaryBuilder(
            helper, conversationId.toInt(), lastMessage, lastMessage.summary, sender, messages.size
        ).build()

        // A tap opens the conversation from the home screen, as the conversation's shortcut does.
        val intent = Intent(context, HomeMsgActivity::class.java)
            .putExtra("threadId", conversationId)
            .putExtra("isFromNotification", true)
            .putExtra("messageType", lastMessage.type)
            .setAction(Intent.ACTION_VIEW)
        val contentIntent = PendingIntent.getActivity(
            context, conversationId.toInt() + 10000, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val builder = NotificationCompat.Builder(context, NotificationHelper.getChannelIdForNotification(helper, conversationId))
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(lastMessage.summary)
            .setStyle(style)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setNumber(messages.size)
            .setAutoCancel(true)
            .setContentIntent(contentIntent)
            .setWhen(lastMessage.date)
            .setOnlyAlertOnce(isSilent)
            .addAction(helper.createReplyAction(conversationId))
        if (!isSilent) {
            builder.setVibrate(NotificationHelper.getVibratePattern(helper))
        }
        // The initial avatar's colour is picked from the avatar colours by thread, so a thread keeps its colour.
        val colorCount = context.resources.getStringArray(R.array.colors_light).size
        val colorIndex = (Math.abs(conversationId) % colorCount).toDouble()
        // A quick-reply notification expands into its bubble.
        helper.buildConversationNotification(conversation, colorIndex, conversationId, builder, isQuickReply)

        NotificationHelper.getNotificationManager(helper).notify(conversationId.toInt(), builder.build())
    }
}
