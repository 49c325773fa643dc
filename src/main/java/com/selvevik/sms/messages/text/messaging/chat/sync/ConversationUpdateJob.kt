/*
 * Hands one conversation to the conversation repository's asynchronous update. The call is wrapped
 * as a suspend function object over CoroutineScope so that Java can launch it, and the scope and
 * completion arguments are ignored.
 */
package com.selvevik.sms.messages.text.messaging.chat.sync

import com.selvevik.sms.messages.text.messaging.chat.model.Conversation
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Does no work beyond the one repository call, so any exception from it reaches the launching
 * coroutine.
 */
internal suspend fun conversationUpdateJob(repository: DataSyncManager, conversation: Conversation) {
    repository.conversationRepository.updateConversationAsync(conversation)
}

/** The coroutine body that Java launches as `new ConversationUpdateJob(host, conversation, null)`: runs [conversationUpdateJob]. */
class ConversationUpdateJob(
    private val repository: DataSyncManager,
    private val conversation: Conversation,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = conversationUpdateJob(repository, conversation)
}
