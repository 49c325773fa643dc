/*
 * Loads the conversation list through the fragment's view model and passes it to
 * markConversationsRead with false. It then hands the same list to MarkAllUnread in a coroutine on
 * the main scope.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class LoadHomeItemsAction(
    private val fragment: MessengerFragment,
) {


    suspend fun run() {
        val threads = fragment.homeViewJpModel.loadConversations()

        fragment.homeViewJpModel.markConversationsRead(fragment.activity!!, threads, false)

        // The launch is not awaited, so run returns before MarkAllUnread finishes.
        AppScopes.getMainScope().launch {
            (MarkAllUnread(fragment, threads, null) as suspend (CoroutineScope) -> Any?)(this)
        }
    }
}
