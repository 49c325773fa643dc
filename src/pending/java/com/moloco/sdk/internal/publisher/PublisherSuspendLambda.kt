package com.moloco.sdk.internal.publisher

import com.selvevik.sms.messages.text.messaging.chat.notification2.DispatchScope

// Coroutine block that runs [block] and returns its result unchanged.
internal fun <T> wrapPublishBlock(block: suspend () -> T): suspend DispatchScope.() -> T = {
    block()
}
