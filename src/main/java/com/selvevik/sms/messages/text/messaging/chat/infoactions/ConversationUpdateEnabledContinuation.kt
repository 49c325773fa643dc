package com.selvevik.sms.messages.text.messaging.chat.infoactions

import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.selvevik.sms.messages.text.messaging.chat.conversation3.UnblockEvent
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg.ContactDetailActivity

/**
 * Same as conversationUpdateContinuation except UnblockEvent carries true; a null conversation
 * still refreshes.
 */
internal suspend fun conversationUpdateEnabledContinuation(it: Conversation?, activity: ContactDetailActivity) {
    it?.let {
        EventBus.getDefault().post(UnblockEvent(arrayListOf(it), true))
    }
    activity.refreshConversation()
}

/**
 * The launch block that [SetRecipientsFalseCoroutine] creates: runs [conversationUpdateEnabledContinuation]. The last argument is the
 * completion that a compiled coroutine block takes; the caller passes null.
 */
@Suppress("ClassName")
class conversationUpdateEnabledContinuation(
    private val conversation: Conversation?,
    private val activity: ContactDetailActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = conversationUpdateEnabledContinuation(conversation, activity)
}
