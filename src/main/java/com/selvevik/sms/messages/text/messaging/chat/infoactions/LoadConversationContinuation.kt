/*
 * Applies a toggle to the contact detail screen's conversation: it reads the conversation for
 * threadId, stores the inverted flag through the view model, then on the main scope posts a
 * ConversationListEvent and refreshes the activity.
 */
package com.selvevik.sms.messages.text.messaging.chat.infoactions

import org.greenrobot.eventbus.EventBus
import com.selvevik.sms.messages.text.messaging.chat.conversation3.ConversationListEvent
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg.ContactDetailActivity
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import kotlinx.coroutines.launch

internal suspend fun loadConversationContinuation(activity: ContactDetailActivity, enabled: Boolean) {
    val conversation = activity.viewModel.conversationRepository.getConversationById(activity.threadId)
    activity.viewModel.updateConversations(!enabled, listOf(activity.threadId))
    AppScopes.getMainScope().launch {
        // With no conversation found, no event is posted, yet the refresh still runs.
        conversation?.let {
            EventBus.getDefault().post(ConversationListEvent(arrayListOf(it), !enabled))
        }
        activity.refreshConversation()
    }
}
