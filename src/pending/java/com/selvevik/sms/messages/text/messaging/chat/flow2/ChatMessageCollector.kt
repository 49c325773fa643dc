package com.selvevik.sms.messages.text.messaging.chat.flow2

import com.selvevik.sms.messages.text.messaging.chat.message.ChatMessage
import com.selvevik.sms.messages.text.messaging.chat.scope.ChatFlowScope

// Passes only chat messages to the transform and emits its non-null result.
class ChatMessageCollector(
    private val transform: suspend (Any?, ChatMessage) -> ChatMessage?
) {
    suspend operator fun invoke(scope: ChatFlowScope, value: Any?) {
        (value as? ChatMessage)?.let { message ->
            val set = scope.input()
            // A null result returns here without emitting; values that are not ChatMessage never
            // reach the transform.
            val transformed = transform(set, message) ?: return
            scope.emit(transformed)
        }
    }
}
