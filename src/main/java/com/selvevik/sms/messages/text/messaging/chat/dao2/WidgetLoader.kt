package com.selvevik.sms.messages.text.messaging.chat.dao2

import com.selvevik.sms.messages.text.messaging.chat.model.Conversation
import com.selvevik.sms.messages.text.messaging.chat.model.WidgetModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/** Builds the widget's rows from the conversations that hold a draft; the block that the widget runs on IO. */
class WidgetLoader(private val repository: SmsRepository) : suspend (CoroutineScope) -> List<WidgetModel> {
    override suspend fun invoke(scope: CoroutineScope): List<WidgetModel> = load()

    suspend fun load(): List<WidgetModel> = coroutineScope {
        // getDrafts is the DAO's query of the conversations with a draft (getAllThreads).
        val drafts = repository.getDrafts() as List<Conversation>
        // One concurrent job per draft; an empty draft list yields an empty result.
        val deferredJobs = drafts.map { draft ->
            async(block = WidgetModelJob(draft))
        }
        // Results keep draft order; one failure cancels the remaining jobs.
        ArrayList(deferredJobs.map { it.await() })
    }
}
