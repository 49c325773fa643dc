package com.selvevik.sms.messages.text.messaging.chat.conversation2

import android.net.Uri
import com.selvevik.sms.messages.text.messaging.chat.conversation.ActiveConversationManager
import com.selvevik.sms.messages.text.messaging.chat.mapperimpl.CursorToRecipientImpl
import com.selvevik.sms.messages.text.messaging.chat.mapperimpl.CursorToConversationImpl
import com.selvevik.sms.messages.text.messaging.chat.messageutil.MiretixUtils
import com.selvevik.sms.messages.text.messaging.chat.common.map
import com.selvevik.sms.messages.text.messaging.chat.model.Contact
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation
import com.selvevik.sms.messages.text.messaging.chat.model.Message
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient

/**
 * Refreshes the conversation for conversationId from message; returns without callback if the
 * conversation query is null or no id matches.
 */
internal suspend fun conversationUpdateJob(
    syncer: ConversationSyncer,
    conversationId: Long,
    message: Message,
    onUpdated: (Conversation) -> Unit
) {
    val cursorToConversation = ConversationSyncer.getCursorToConversation(syncer) as CursorToConversationImpl
    val cursor = cursorToConversation.queryConversations() ?: return

    val conversation = cursor.map { cursorToConversation.toConversation(it) as Conversation }
        .firstOrNull { it.id == conversationId } ?: return

    // Contacts are loaded page by page, 300 at a time
    val contacts = ArrayList<Contact>()
    var offset = 0
    while (true) {
        try {
            val page = ConversationSyncer.getConversationRepository(syncer).getConversationsPage(offset)
            if (page.isEmpty()) break
            contacts.addAll(page as List<Contact>)
            // Offset advances by page size: 650 contacts load as 300, 300, 50, and the short page
            // stops the loop.
            offset += 300
            if (page.size < 300) break
        } catch (e: Exception) {
            // A failed page stops paging; contacts already loaded are kept.
            break
        }
    }

    val recipientCursors = conversation.recipientsIds.map { id ->
        (ConversationSyncer.getCursorToRecipient(syncer) as CursorToRecipientImpl).queryById(id)
    }

    // Null cursors are dropped; use closes each one after its rows are read.
    val recipients = recipientCursors.mapNotNull { recipientCursor ->
        recipientCursor?.use { c ->
            val rows = ArrayList<Recipient>()
            for (position in 0 until c.count) {
                if (c.moveToPosition(position)) {
                    rows.add((ConversationSyncer.getCursorToRecipient(syncer) as CursorToRecipientImpl).toRecipient(c) as Recipient)
                }
            }
            rows
        }
    }.flatten()

    // Attach the first contact owning a number that matches the recipient's address
    val updatedRecipients = recipients.map { recipient ->
        recipient.contact = contacts.firstOrNull { contact ->
            contact.numbers.any { number ->
                ConversationSyncer.getPhoneNumberUtils(syncer).numbersMatch(recipient.address, number.contactAddress)
            }
        }
        recipient
    }

    if (message.isMms) {
        try {
            val partCursor = ConversationSyncer.getContext(syncer).contentResolver.query(
                Uri.parse("content://mms/part"),
                null,
                "mid = ${message.contentId}",
                null, null
            )
            if (partCursor != null) partCursor.use {
                // Only the last part decides the snippet.
                if (partCursor.moveToLast()) {
                    val contentType: String? = partCursor.getString(partCursor.getColumnIndexOrThrow("ct"))
                    val data: String? = partCursor.getString(partCursor.getColumnIndexOrThrow("_data"))
                    val snippet = if (contentType == "text/plain") {
                        if (data != null) {
                            ConversationSyncer.readMmsPartText(syncer, partCursor.getString(partCursor.getColumnIndexOrThrow("_id")))
                        } else {
                            // For plain text without _data, a null text column throws, and the
                            // catch below keeps the old snippet.
                            partCursor.getString(partCursor.getColumnIndexOrThrow("text"))!!
                        }
                    } else if (contentType == "text/x-vCard") {
                        "Contact card"
                    } else {
                        // A null content type throws here; the catch below leaves the snippet
                        // unchanged.
                        val type = contentType!!
                        when {
                            type.startsWith("image") -> "Photo"
                            type.startsWith("video") -> "Video"
                            type.startsWith("audio") -> "Audio clip"
                            type.startsWith("application/text") ->
                                ConversationSyncer.readMmsPartText(syncer, partCursor.getString(partCursor.getColumnIndexOrThrow("_id")))
                            type.startsWith("application/pdf") -> "Pdf"
                            type.startsWith("application/msword") ||
                                type.startsWith("application/vnd.openxmlformats-officedocument.wordprocessingml.document") -> "Doc"
                            type.startsWith("application/vnd.ms-powerpoint") ||
                                type.startsWith("application/vnd.openxmlformats-officedocument.presentationml.presentation") -> "Presentation"
                            type.startsWith("application/vnd.ms-excel") ||
                                type.startsWith("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet") -> "Sheet"
                            type == "binary/octet-stream" -> "APK"
                            type == "application/html" -> "HTML"
                            else -> conversation.snippet
                        }
                    }
                    conversation.snippet = snippet
                }
                partCursor.close()
            }
        } catch (e: Exception) {
            // Any failure here only prints the message; the rest of the update still runs.
            print(e.message)
        }
    } else {
        conversation.snippet = message.body
    }

    val activeThreadId = ConversationSyncer.getActiveConversationManager(syncer).currentThreadId()
    // Unread unless this message's thread is the active one; no active thread counts as unread.
    conversation.unread = activeThreadId == null || activeThreadId != message.threadId
    conversation.lastMessage = message
    conversation.date = message.date
    conversation.recipients = ArrayList(updatedRecipients)
    conversation.shortCode = MiretixUtils.isAlphaMessageAddress(message)

    // The conversation is written before its recipients; onUpdated follows both calls.
    ConversationSyncer.getConversationRepository(syncer).updateConversationAsync(conversation)
    ConversationSyncer.getConversationRepository(syncer).updateRecipientsAsync(updatedRecipients)

    onUpdated.invoke(conversation)
}
