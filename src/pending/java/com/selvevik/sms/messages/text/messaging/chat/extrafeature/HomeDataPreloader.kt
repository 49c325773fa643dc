/*
 * Loads conversations from the view model's repository with the given limit on the IO dispatcher.
 * It then hands the result, together with the fragment's threadId and forceRefresh, to
 * NotifyConversationsSuspend on the main scope.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import com.selvevik.sms.messages.text.messaging.chat.dao2.ConversationLoader
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class HomeDataPreloader(
    private val fragment: MessengerFragment,
    private val limit: Long,
    private val forceRefresh: Boolean,
) {

    suspend fun run() {
        val repo = fragment.homeViewJpModel.conversationRepository
        // run suspends until the load returns. The main-scope launch happens only after that, and
        // run does not wait for the launch to finish.
        val cloned = withContext(Dispatchers.IO) {
            ConversationLoader(repo, limit).load()
        }
        AppScopes.getMainScope().launch(
            block = NotifyConversationsSuspend(cloned, fragment, fragment.threadId, forceRefresh, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
