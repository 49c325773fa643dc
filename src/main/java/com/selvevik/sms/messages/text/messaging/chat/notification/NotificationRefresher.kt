/*
 * Loads the conversation for a message id on the IO dispatcher, then launches NotifyIfAllowedJob
 * on a new main scope with the given display flags. refresh returns once the job is launched and
 * does not wait for the notification to be posted.
 */
package com.selvevik.sms.messages.text.messaging.chat.notification

import com.selvevik.sms.messages.text.messaging.chat.dao2.ConversationLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationRefresher(
    private val repository: NotificationHelper,
    private val msgId: Long,
    private val putSmallEmblem: Boolean,
    private val firstLoad: Boolean,
    private val cancelAfter: Boolean,
) {
    suspend fun refresh() {
        val repo = NotificationHelper.getSmsRepository(repository)
        // The load runs on IO so the database query stays off the caller's thread.
        val conversation = withContext(Dispatchers.IO) { ConversationLoader(repo, msgId).load() }
        val scope = MainScope()
        scope.launch(block = NotifyIfAllowedJob(conversation, repository, msgId, putSmallEmblem, firstLoad, cancelAfter, null)
            as suspend CoroutineScope.() -> Unit)

    }
}
