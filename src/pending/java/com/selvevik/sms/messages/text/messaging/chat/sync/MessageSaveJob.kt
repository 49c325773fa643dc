package com.selvevik.sms.messages.text.messaging.chat.sync

import com.selvevik.sms.messages.text.messaging.chat.model.Message

/**
 * Only forwards the list to the repository's async update; no callback follows.
 */
internal suspend fun saveMessages(
    host: DataSyncManager,
    messages: ArrayList<Message>
) {
    host.conversationRepository.updateMessagesAsync(messages)
}
