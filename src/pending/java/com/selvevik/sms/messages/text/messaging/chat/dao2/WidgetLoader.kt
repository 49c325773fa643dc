package com.selvevik.sms.messages.text.messaging.chat.dao2

import com.selvevik.sms.messages.text.messaging.chat.dao.ChatDao
import com.selvevik.sms.messages.text.messaging.chat.model.WidgetModel
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class WidgetLoader(private val repository: SmsRepository) {
    suspend fun load(): List<WidgetModel> = coroutineScope {
        val drafts = (SmsRepository.getChatDao(repository) as ChatDao).getAllDraftMessages()
        // One concurrent job per draft; an empty draft list yields an empty result.
        val deferredJobs = drafts.map { draft ->
            async(block = WidgetModelJob(draft))
        }
        // Results keep draft order; one failure cancels the remaining jobs.
        deferredJobs.map { it.await() }
    }
}
