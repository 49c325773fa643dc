/*
 * Deletes one SMS from the system provider and from local storage, then either refreshes its
 * conversation from the latest remaining message or removes the conversation, and finally launches
 * a sync step on the main scope. Provider failures are only printed, so the local cleanup still
 * runs when the provider delete throws.
 */
package com.selvevik.sms.messages.text.messaging.chat.delivery

import android.content.ContentUris
import android.provider.Telephony
import com.selvevik.sms.messages.text.messaging.chat.model.Message
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun deleteMessage(message: Message, service: MessageActionHub, threadId: Long) {
    // The row URI is the SMS content URI with message.contentId appended, so contentId 42 ends the
    // path in /42.
    val uri = ContentUris.withAppendedId(Telephony.Sms.CONTENT_URI, message.contentId)
    try {
        MessageActionHub.getContext(service).contentResolver.delete(
            uri,
            null,
            null
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
    MessageActionHub.getMessagesRepository(service).deleteById(message.contentId)
    MessageActionHub.getMessagesRepository(service).deleteMessages(listOf(threadId))
    val lastMessage = service.conversationRepo.findThreadId(message.threadId) as Message?
    val conversation = service.conversationRepo.getConversation(message.threadId)
    // If the thread still has a message, the conversation takes its body, date and reference and
    // is marked read; otherwise the thread's messages and the conversation row are both removed.
    if (conversation != null && lastMessage != null) {
        conversation.snippet = lastMessage.body
        conversation.date = lastMessage.date
        conversation.lastMessage = lastMessage
        conversation.unread = false
        service.conversationRepo.updateConversationAsync(conversation)
    } else {
        MessageActionHub.getMessagesRepository(service).deleteAllInThread(message.threadId)
        service.conversationRepo.deleteByIds(listOf(message.threadId))
    }
    // lastMessage may be null here and is handed to SyncMessagePairAction as it is.
    AppScopes.getMainScope().launch(block = SyncMessagePairAction(message, lastMessage, null) as suspend CoroutineScope.() -> Unit)
}
