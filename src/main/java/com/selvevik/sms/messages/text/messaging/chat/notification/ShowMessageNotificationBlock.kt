package com.selvevik.sms.messages.text.messaging.chat.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.ActionCallReceiver
import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.CopyOtpReceiver
import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.DeleteMessagesReceiver
import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.MarkReadReceiver
import com.selvevik.sms.messages.text.messaging.chat.functions.NativeAdAdapter
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation
import com.selvevik.sms.messages.text.messaging.chat.model.Message
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.messagereplyMsg.MessagesReplyMsgActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Builds and shows the notification of a conversation's new messages (ShowMessageNotificationJob hands it the
 * loaded conversation on the main scope): the messaging style of the last message and the earlier ones, a tap
 * that opens the conversation, the actions that notification settings choose, and the bubble and shortcut of the conversation.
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
        addActions(builder, context, lastMessage, messages)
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

    /**
     * The three actions that notification settings choose ("notificationAction1" to "3", an index into
     * R.array.notification_actions: mark read, reply in the popup, direct reply, call, delete), then "copy code"
     * when the last message carries an OTP.
     */
    private fun addActions(builder: NotificationCompat.Builder, context: Context, last: Message, messages: List<Message>) {
        val names = context.resources.getStringArray(R.array.notification_actions)
        val prefs = NotificationHelper.getAppPreferences(helper)
        val flags = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        fun broadcast(receiver: Class<*>) = Intent(context, receiver).putExtra("threadId", conversationId)
        fun add(icon: Int, title: String, intent: Intent) = builder.addAction(icon, title,
            PendingIntent.getBroadcast(context, conversationId.toInt(), intent, flags))
        listOf(1 to 1, 2 to 2, 3 to 0).map { (slot, default) -> prefs.getIntWithDefault(default, "notificationAction$slot") }
            .distinct().forEach { action ->
                val title = names.getOrElse(action) { "" }
                when (action) {
                    0 -> add(R.drawable.ic_unread, title, broadcast(MarkReadReceiver::class.java))
                    1 -> builder.addAction(R.drawable.ic_reply_white_24dp_msg, title, PendingIntent.getActivity(context,
                        conversationId.toInt() + 20000, Intent(context, MessagesReplyMsgActivity::class.java)
                            .putExtra("threadId", conversationId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), flags))
                    2 -> builder.addAction(helper.createReplyAction(conversationId))
                    3 -> add(R.drawable.ic_call_menu, title, broadcast(ActionCallReceiver::class.java).putExtra("address", last.address))
                    4 -> add(R.drawable.ic_delete_msg, title, broadcast(DeleteMessagesReceiver::class.java)
                        .putExtra("messageIds", messages.map { it.contentId }.toLongArray()))
                }
            }
        if (last.otpCode.isNotEmpty()) {
            add(R.drawable.ic_copy_msg, context.getString(R.string.notification_copy_code),
                broadcast(CopyOtpReceiver::class.java).setAction("COPY_OTP").putExtra("OTP", last.otpCode))
        }
    }
}
