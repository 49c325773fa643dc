package com.selvevik.sms.messages.text.messaging.chat.sync

import com.selvevik.sms.messages.text.messaging.chat.model.Conversation

/**
 * Always an update call, unlike messageStoreJob, which picks insert or save.
 */
internal suspend fun conversationUpdateJob(repository: DataSyncManager, conversation: Conversation) {
    repository.conversationRepository.updateConversationAsync(conversation)
}
