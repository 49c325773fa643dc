package com.selvevik.sms.messages.text.messaging.chat.sync

import com.selvevik.sms.messages.text.messaging.chat.model.MmsPart

/**
 * Parts always go through insert; there is no save-in-place path.
 */
internal suspend fun mmsPartSaveJob(repository: DataSyncManager, part: MmsPart) {
    repository.conversationRepository.insertMmsPartAsync(part)
}
