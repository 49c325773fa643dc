package com.selvevik.sms.messages.text.messaging.chat.sync

import com.selvevik.sms.messages.text.messaging.chat.model.Message

// A message whose SMS/MMS kind differs from the cached one is inserted anew; otherwise it is saved in place.
internal suspend fun messageStoreJob(cached: Message?, repository: DataSyncManager, message: Message) {
    if (cached == null) {
        repository.conversationRepository.insertMessageAsync(message)
    } else if (cached.isSms != message.isSms) {
        repository.conversationRepository.insertMessageAsync(message)
    } else {
        repository.conversationRepository.saveMessageAsync(message)
    }
}
