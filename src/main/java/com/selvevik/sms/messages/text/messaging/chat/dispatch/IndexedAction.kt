package com.selvevik.sms.messages.text.messaging.chat.dispatch

import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation

/**
 * The messenger panel's undo actions, by index. 11: the undo of "mark all read" (MarkAllUnread's
 * snackbar): the conversations it marked read are unread again, in the store and in the list.
 */
class IndexedAction(val index: Int, private val fragment: MessengerFragment, private val conversations: List<*>) : () -> Unit {
    override fun invoke() {
        if (index == 11) {
            val marked = conversations.filterIsInstance<Conversation>()
            val activity = fragment.activity ?: return
            fragment.homeViewJpModel.markConversationsRead(activity, marked, true)
            val ids = marked.map { it.id }.toSet()
            fragment.conversationList.filter { it.id in ids }.forEach { it.unread = true }
            fragment.filterConversations()
        }
    }
}
