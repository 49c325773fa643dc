package com.selvevik.sms.messages.text.messaging.chat.delivery

import android.content.ContentUris
import android.provider.Telephony
import com.selvevik.sms.messages.text.messaging.chat.model.Message
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import kotlinx.coroutines.launch

suspend fun deleteMessage(message: Message, service: MessageActionHub, threadId: Long) {
    val uri = ContentUris.withAppendedId(Telephony.Sms.CONTENT_URI, message.contentId)
    try {
        // A provider delete failure is swallowed, so local repository cleanup always proceeds.
        MessageActionHub.getContext(service).contentResolver.delete(
            uri,
            null,
            null
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
    service.smsRepository.deleteById(message.contentId)
    service.smsRepository.deleteMessages(listOf(threadId))
    val lastMessage = service.conversationRepository.findThreadId(message.threadId)
    val conversation = service.conversationRepository.getConversation(message.threadId)
    // If the thread still has a last message, the conversation takes its body and date as snippet.
    // Otherwise the thread's messages and its conversation record are removed.
    if (conversation != null && lastMessage != null) {
        conversation.snippet = lastMessage.body
        conversation.date = lastMessage.date
        conversation.lastMessage = lastMessage
        conversation.isUnread = false
        service.conversationRepository.updateConversationAsync(conversation)
    } else {
        service.smsRepository.deleteAllInThread(message.threadId)
        service.conversationRepository.deleteByIds(listOf(message.threadId))
    }
    // lastMessage may be null here when the thread was removed.
    AppScopes.getMainScope().launch {
        SyncMessagePairAction(message, lastMessage)
    }
}
