package com.selvevik.sms.messages.text.messaging.chat.conversation

import com.selvevik.sms.messages.text.messaging.chat.common.map
import com.selvevik.sms.messages.text.messaging.chat.mapperimpl.CursorToConversationImpl
import com.selvevik.sms.messages.text.messaging.chat.mapperimpl.CursorToRecipientImpl
import com.selvevik.sms.messages.text.messaging.chat.messageutil.MiretixUtils
import com.selvevik.sms.messages.text.messaging.chat.model.Contact
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation
import com.selvevik.sms.messages.text.messaging.chat.model.Message
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient

/**
 * Builds the local conversation for a received SMS whose thread the app's store doesn't hold yet:
 * the thread from the phone's store, its recipients with their contacts, the message as snippet and
 * last message; saves both and hands the conversation to onUpdated (as
 * conversation2.conversationUpdateJob does for the conversation syncer). Without the thread in the
 * phone's store nothing is done.
 */
internal suspend fun updateConversationContinuation(
    accessor: MessageActions,
    conversationId: Long,
    message: Message,
    onUpdated: (Conversation) -> Any?
) {
    val cursorToConversation = MessageActions.`access$getCursorToConversation`(accessor) as CursorToConversationImpl
    val cursorToRecipient = MessageActions.`access$getCursorToRecipient`(accessor) as CursorToRecipientImpl
    val repository = MessageActions.`access$getConvRepo`(accessor)
    val cursor = cursorToConversation.queryConversations() ?: return
    val conversation = cursor.use { rows -> rows.map { cursorToConversation.toConversation(it) as Conversation } }
        .firstOrNull { it.id == conversationId } ?: return

    // Contacts are read 300 a page; a failed page keeps those already read.
    val contacts = ArrayList<Contact>()
    var offset = 0
    while (true) {
        val page = try {
            repository.getConversationsPage(offset)
        } catch (e: Exception) {
            break
        }
        contacts.addAll(page as List<Contact>)
        offset += 300
        if (page.size < 300) break
    }
    val phoneNumberUtils = MessageActions.`access$getPhoneNumberUtils`(accessor)
    val recipients = conversation.recipientsIds.flatMap { id ->
        cursorToRecipient.queryById(id)?.use { rows -> rows.map { cursorToRecipient.toRecipient(it) as Recipient } } ?: emptyList()
    }
    recipients.forEach { recipient ->
        recipient.contact = contacts.firstOrNull { contact ->
            contact.numbers.any { phoneNumberUtils.numbersMatch(recipient.address, it.contactAddress) }
        }
    }

    val activeThreadId = MessageActions.`access$getActiveConversationManager`(accessor).currentThreadId()
    conversation.snippet = message.body
    conversation.unread = activeThreadId == null || activeThreadId != message.threadId
    conversation.lastMessage = message
    conversation.date = message.date
    conversation.recipients = ArrayList(recipients)
    conversation.shortCode = MiretixUtils.isAlphaMessageAddress(message)
    repository.updateConversationAsync(conversation)
    repository.updateRecipientsAsync(recipients)
    onUpdated(conversation)
}
