package com.selvevik.sms.messages.text.messaging.chat.extrafeature

import com.selvevik.sms.messages.text.messaging.chat.AppScopeHolder
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment
import kotlinx.coroutines.launch

internal class LoadHomeItemsAction(
    private val fragment: MessengerFragment,
) {


    suspend fun run() {
        val threads = fragment.homeViewJpModel.loadConversations()

        fragment.homeViewJpModel.markConversationsRead(fragment.activity!!, threads, false)

        // This is launched in the app's main scope, not the caller's, so MarkAllUnread still runs
        // if run() is cancelled.
        AppScopeHolder.AppScopes.mainScope.launch {
            MarkAllUnread(fragment, threads).run()
        }
    }
}
