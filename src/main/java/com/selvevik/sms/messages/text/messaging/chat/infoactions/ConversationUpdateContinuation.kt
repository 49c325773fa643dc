package com.selvevik.sms.messages.text.messaging.chat.infoactions

import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.selvevik.sms.messages.text.messaging.chat.conversation3.UnblockEvent
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg.ContactDetailActivity

/**
 * A null conversation posts no event, but the screen is still refreshed either way.
 */
internal suspend fun conversationUpdateContinuation(it: Conversation?, activity: ContactDetailActivity) {
    // Differs from the enabled variant only in passing false to UnblockEvent.
    it?.let {
        EventBus.getDefault().post(UnblockEvent(arrayListOf(it), false))
    }
    activity.refreshConversation()
}

/**
 * The launch block that [SetRecipientsTrueCoroutine] creates: runs [conversationUpdateContinuation]. The last argument is the
 * completion that a compiled coroutine block takes; the caller passes null.
 */
@Suppress("ClassName")
class conversationUpdateContinuation(
    private val conversation: Conversation?,
    private val activity: ContactDetailActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = conversationUpdateContinuation(conversation, activity)
}
