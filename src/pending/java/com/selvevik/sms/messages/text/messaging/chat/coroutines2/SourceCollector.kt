package com.selvevik.sms.messages.text.messaging.chat.coroutines2

import kotlinx.coroutines.CoroutineScope
import com.selvevik.sms.messages.text.messaging.chat.notification2.SuspendSource

// Coroutine body that suspends on the upstream source and returns what it yields.
internal class SourceCollector(val upstream: SuspendSource) {
    /**
     * Exceptions from awaitSource reach the caller unchanged; nothing here catches or wraps them.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? = upstream.awaitSource()
}
