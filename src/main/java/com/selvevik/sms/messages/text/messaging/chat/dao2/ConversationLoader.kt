/*
 * Loads conversations by running SmsFetchJob with the repository and quickCount in a child
 * coroutine, awaiting its result and casting it to a list.
 */
package com.selvevik.sms.messages.text.messaging.chat.dao2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class ConversationLoader(
    private val repository: SmsRepository,
    private val quickCount: Long
) {
    suspend fun load(): List<Any> = coroutineScope {
        async(block = SmsFetchJob(repository, quickCount, null) as suspend CoroutineScope.() -> Any?).await() as List<Any>
    }
}
