/*
 * Records an outgoing SMS in the system SMS provider, mirrors it into the app's conversation
 * repository and tells listeners about it. One Message and one provider row are built from the
 * same constructor values. The provider's row id is read back into the message before it is
 * stored. A NewMessageEvent is then posted, and the message either goes to
 * sender.sendMessageInScope or updates the stored conversation in place before onMessage receives
 * it. The sender supplies the context, the preferences and the repository used throughout.
 */
package com.selvevik.sms.messages.text.messaging.chat.conversation2

import android.net.Uri
import android.provider.Telephony
import androidx.core.content.contentValuesOf
import org.greenrobot.eventbus.EventBus
import com.selvevik.sms.messages.text.messaging.chat.conversation3.NewMessageEvent
import com.selvevik.sms.messages.text.messaging.chat.model.Message

class MessageInserter(
    private val address: String,
    private val body: String,
    private val threadId: Long,
    private val sender: MessageSender,
    private val onMessage: (Message) -> Unit,
    private val timestamp: Long,
    private val sim: Int
) {

    suspend fun insertAndNotify() {
        val message = Message().apply {
            this.threadId = this@MessageInserter.threadId
            this.address = this@MessageInserter.address
            this.body = this@MessageInserter.body
            this.date = this@MessageInserter.timestamp
            this.subId = this@MessageInserter.sim
            this.boxId = 4
            this.type = "sms"
            this.read = true
            this.seen = true
        }

        val values = contentValuesOf(
            "address" to address,
            "body" to body,
            "date" to timestamp,
            "read" to true,
            "seen" to true,
            "type" to Telephony.Sms.MESSAGE_TYPE_OUTBOX,
            "thread_id" to threadId
        )

        // The sub_id column is written only when the "canUseSubId" preference is true; otherwise
        // the provider row has no SIM id, though message.subId is still set.
        if (sender.appPreference.getBoolean3("canUseSubId")) {
            values.put("sub_id", message.subId)
        }

        val uri = sender.context.contentResolver.insert(Telephony.Sms.CONTENT_URI, values)
        // A returned URI ending in "/57" gives contentId 57; a null URI leaves contentId at its
        // default, and a non-numeric segment makes toLong throw.
        uri?.lastPathSegment?.let { message.contentId = it.toLong() }

        val repository = sender.conversationRepository
        repository.insertMessageAsync(message)

        // The event is posted after insertMessageAsync is called and before the conversation
        // lookup, so listeners hear of the message whichever branch follows.
        EventBus.getDefault().post(NewMessageEvent(message.threadId, true))

        val conversation = repository.getConversation(message.threadId)
        // With no stored conversation for this thread, or one whose id differs, the message goes
        // through sendMessageInScope and onMessage gets this message once that call has refreshed
        // the conversation; otherwise onMessage gets it at once.
        if (conversation == null || conversation.id != message.threadId) {
            sender.sendMessageInScope(message.threadId, message, null) {
                onMessage(message)
            }
        } else {
            // For MMS, only the last part row whose mid equals contentId sets the snippet. For
            // example, a "ct" of "image/jpeg" gives "Photo", and an unmatched type gives an empty
            // snippet.
            if (message.isMms) {
                // Any exception from the query is caught and printed, leaving the snippet
                // unchanged while the date, last message and repository update below still run.
                try {
                    val cursor = sender.context.contentResolver.query(
                        Uri.parse("content://mms/part"),
                        null,
                        "mid = ${message.contentId}",
                        null,
                        null
                    )
                    if (cursor != null) cursor.use {
                        // With no part rows, the snippet keeps its stored value.
                        if (cursor.moveToLast()) {
                            val type = cursor.getString(cursor.getColumnIndexOrThrow("ct"))
                            val snippet = when {
                                type == "text/plain" -> message.body
                                type == "text/x-vCard" -> "Contact card"
                                type.contains("image") -> "Photo"
                                type.contains("video") -> "Video"
                                else -> ""
                            }
                            conversation.snippet = snippet
                        }
                        cursor.close()
                    }
                } catch (e: Exception) {
                    System.out.print(e.message)
                }
            } else {
                conversation.snippet = message.body
            }
            // These fields are set before updateConversationAsync persists the conversation, and
            // onMessage runs only after that call is made.
            conversation.date = message.date
            conversation.lastMessage = message
            conversation.unread = false
            conversation.messageCatType = message.messageCatType
            repository.updateConversationAsync(conversation)
            onMessage(message)
        }
    }
}
