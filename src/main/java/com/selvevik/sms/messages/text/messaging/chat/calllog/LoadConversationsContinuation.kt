/*
 * Loads conversations on the IO dispatcher, then passes them to UpdateConversationListCoroutine on
 * the main dispatcher, so the list is updated only after loading finishes.
 */
package com.selvevik.sms.messages.text.messaging.chat.calllog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CallEndLogFragment.loadConversations() {
    val conversations = withContext(Dispatchers.IO) { LoadConversationsCoroutine(this@loadConversations).invoke() }
    withContext(Dispatchers.Main) {
        UpdateConversationListCoroutine(this@loadConversations, conversations).invoke()
    }
}
