package com.selvevik.sms.messages.text.messaging.chat.composeTasks

import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ActivityUtils
import com.selvevik.sms.messages.text.messaging.chat.binding2.ConversationLayoutBinding
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Smoothly scrolls the conversation's RecyclerView using [ActivityUtils.scrollFromBottomSmooth].
 *
 * @param binding The ConversationLayoutBinding instance used to access the RecyclerView.
 */
suspend fun scrollToBottomCoroutine(binding: ConversationLayoutBinding) {
    // suggestionList is the RecyclerView scrolled here; 30 and 1f go unchanged to
    // ActivityUtils.scrollFromBottomSmooth.
    val recyclerView = binding.suggestionList

    // Call the ActivityUtils scroll function
    ActivityUtils.scrollFromBottomSmooth(recyclerView, 30, 1f)
}

/**
 * The launch block that [ComposeMsgBindingClickListener] creates: runs [scrollToBottomCoroutine].
 * The last argument is the completion that a compiled coroutine block takes; the caller passes null.
 */
class ScrollToBottomCoroutine(
    private val binding: ConversationLayoutBinding,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scrollToBottomCoroutine(binding)
}
