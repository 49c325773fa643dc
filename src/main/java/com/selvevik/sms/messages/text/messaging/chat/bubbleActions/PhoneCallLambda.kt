package com.selvevik.sms.messages.text.messaging.chat.bubbleActions

import kotlin.coroutines.Continuation
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.bubbleMsg.MessagesBubbleMsgActivity
import kotlinx.coroutines.CoroutineScope

// Coroutine block that dials the given number from the bubble screen.
class PhoneCallLambda(
    completion: Continuation<Any?>?,
    val activity: MessagesBubbleMsgActivity,
    val phoneNumber: String
) : suspend (CoroutineScope) -> Unit {
    /** Dialing never suspends. */
    override suspend fun invoke(p1: CoroutineScope) {
        activity.makePhoneCall(phoneNumber)
    }
}
