package com.selvevik.sms.messages.text.messaging.chat.flow2

import com.selvevik.sms.messages.text.messaging.chat.message.ChatMessage
import com.selvevik.sms.messages.text.messaging.chat.scope.ChatFlowScope

// Maps every value and emits the result unless it is null.
class ChatMessageMapper(
    private val transform: suspend (Any?, Any?) -> ChatMessage?
) {
    suspend operator fun invoke(scope: ChatFlowScope, value: Any?) {
        val set = scope.input()
        val mapped = transform(set, value)
        // Any value, even null, reaches the transform; a null result returns before emitting
        // anything.
        scope.emit(mapped ?: return)
    }
}
