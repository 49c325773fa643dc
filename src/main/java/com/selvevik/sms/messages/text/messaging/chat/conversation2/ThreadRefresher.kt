/*
 * Brings a conversation up to date for a message. refreshThread finds the conversation by
 * threadId. If there is none, it gets or creates a thread id from the message address, inserts the
 * message and posts a ThreadEvent. It then sets recipients, snippet, read state, date and
 * category, writes the conversation and recipients to the repository, and passes the conversation
 * to callback.
 */
package com.selvevik.sms.messages.text.messaging.chat.conversation2

import android.net.Uri
import android.provider.Telephony
import org.greenrobot.eventbus.EventBus
import com.selvevik.sms.messages.text.messaging.chat.conversation3.ThreadEvent
import com.selvevik.sms.messages.text.messaging.chat.messageutil.MiretixUtils
import com.selvevik.sms.messages.text.messaging.chat.model.Contact
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation
import com.selvevik.sms.messages.text.messaging.chat.model.Message

suspend fun refreshThread(
    sender: MessageSender,
    threadId: Long,
    message: Message,
    contact: Contact?,
    callback: (Conversation) -> Unit
) {
    var conversation =
        MessageSender.findConversationById(sender, threadId)

    if (conversation == null) {
        // If getOrCreateThreadId throws, id becomes 0 and the message is inserted with threadId 0.
        val id = try {
            Telephony.Threads.getOrCreateThreadId(
                sender.context,
                message.address
            )
        } catch (e: Exception) {
            0L
        }
        message.threadId = id
        sender.conversationRepository.insertMessageAsync(message)
        conversation = MessageSender.findConversationById(sender, id)
        EventBus.getDefault().post(
            ThreadEvent(
                id
            )
        )
    }
    // When no conversation is found even after insertion, the function ends without calling
    // callback.
    if (conversation == null) return

    // Update the conversation
    conversation.recipientsIds = MessageSender.getRecipientIds(sender, message.threadId)
    val recipients = MessageSender.loadConversationRecipients(sender, message.threadId)
    // A given contact is assigned to every recipient alike.
    if (contact != null) {
        recipients.forEach { it.contact = contact }
    }
    conversation.recipients = ArrayList(recipients)

    if (message.isMms) {
        try {
            val c = sender.context.contentResolver.query(
                Uri.parse("content://mms/part"),
                null,
                "mid = ${message.contentId}",
                null,
                null
            )
            if (c != null) c.use {
                if (c.moveToLast()) {
                    val type = c.getString(c.getColumnIndexOrThrow("ct"))

                    // Only the last part decides; text/plain uses message.body rather than the
                    // part's text, and unlisted types clear the snippet to an empty string.
                    conversation.snippet = when {
                        type == "text/plain" -> message.body
                        type == "text/x-vCard" -> "Contact card"
                        type.startsWith("image") -> "Photo"
                        type.startsWith("video") -> "Video"
                        else -> ""
                    }
                }
                c.close()
            }
        } catch (e: Exception) {
            print(e.message)
        }
    } else {
        conversation.snippet = message.body
    }
    conversation.unread = false
    conversation.lastMessage = message
    conversation.date = message.date
    conversation.shortCode = MiretixUtils.isAlphaMessageAddress(message)
    conversation.messageCatType = message.messageCatType

    // Update the conversation and its recipients
    sender.conversationRepository.updateConversationAsync(conversation)
    sender.conversationRepository.updateRecipientsAsync((recipients))

    // callback gets the conversation after both repository updates are queued.
    callback.invoke(conversation)
}
