package com.selvevik.sms.messages.text.messaging.chat.extrafeature

import com.selvevik.sms.messages.text.messaging.chat.binding2.HomeBinding
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment
import kotlinx.coroutines.CoroutineScope

/**
 * The messenger panel's scroll-to-top button (MessengerClickListener 25): the conversation list
 * scrolls back to its first row. The last argument is the coroutine's completion, unused here.
 */
class ScrollToTopJob(
    private val fragment: MessengerFragment,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.binding as HomeBinding).contentBinding.chatScreen.rcInlineSuggest.smoothScrollToPosition(0)
    }
}
