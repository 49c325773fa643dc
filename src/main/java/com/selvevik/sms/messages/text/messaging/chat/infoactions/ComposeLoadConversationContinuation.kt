package com.selvevik.sms.messages.text.messaging.chat.infoactions

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg.ComposeInfoMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun composeLoadConversationContinuation(activity: ComposeInfoMsgActivity, enabled: Boolean) {
    val conversation = activity.viewModel.conversationRepository.getConversationById(activity.threadId)
    // Stored with the inverse of enabled, matching loadConversationContinuation.
    activity.viewModel.updateConversations(!enabled, listOf(activity.threadId))
    // Fire-and-forget on the main scope; the conversation may be null and gets the original
    // enabled value.
    AppScopes.getMainScope().launch(block = ConversationInfoAdLoader(
        conversation,
        enabled,
        activity,
        null
    ) as suspend CoroutineScope.() -> Unit)
}

/**
 * The launch block that [ComposeInfoConsumer]'s archive toggle creates: runs
 * [composeLoadConversationContinuation]. The last argument is the completion that a compiled
 * coroutine block takes; the caller passes null.
 */
class ComposeLoadConversationContinuation(
    private val activity: ComposeInfoMsgActivity,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = composeLoadConversationContinuation(activity, enabled)
}
