/*
 * Persists a list of messages through the host's conversation repository, wrapped in a
 * coroutine-body class that ignores its continuation argument.
 */
package com.selvevik.sms.messages.text.messaging.chat.sync

import com.selvevik.sms.messages.text.messaging.chat.model.Message
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun saveMessages(
    host: DataSyncManager,
    messages: ArrayList<Message>
) {
    host.conversationRepository.updateMessagesAsync(messages)
}

/** The coroutine body that Java launches as `new MessageSaveJob(host, null, messages)`: runs [saveMessages]. */
class MessageSaveJob(
    private val host: DataSyncManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val messages: ArrayList<Message>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The CoroutineScope argument is unused; the body just forwards the stored host and messages
     * to saveMessages.
     */
    override suspend fun invoke(p1: CoroutineScope) = saveMessages(host, messages)
}
