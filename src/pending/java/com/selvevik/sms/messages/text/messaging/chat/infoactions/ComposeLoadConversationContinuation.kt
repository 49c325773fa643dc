package com.selvevik.sms.messages.text.messaging.chat.infoactions

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg.ComposeInfoMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import kotlinx.coroutines.launch

internal suspend fun composeLoadConversationContinuation(activity: ComposeInfoMsgActivity, enabled: Boolean) {
    val conversation = activity.viewModel.conversationRepository.getConversation(activity.threadId)
    // Stored with the inverse of enabled, matching loadConversationContinuation.
    activity.viewModel.updateConversations(!enabled, listOf(activity.threadId))
    // Fire-and-forget on the main scope; the conversation may be null and gets the original
    // enabled value.
    AppScopes.getMainScope().launch(block = ConversationInfoAdLoader(
        conversation,
        enabled,
        activity
    ))
}
