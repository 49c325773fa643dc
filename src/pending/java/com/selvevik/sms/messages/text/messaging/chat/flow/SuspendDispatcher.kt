/*
 * Collects the cache source's flow into a SuspendCollector built from the request target and the
 * caller's coroutine scope.
 */
package com.selvevik.sms.messages.text.messaging.chat.flow

import com.selvevik.sms.messages.text.messaging.chat.cache2.CacheSource
import kotlinx.coroutines.CoroutineScope

class SuspendDispatcher(
    private val source: CacheSource,
    private val target: RequestTarget,
) {
    suspend fun dispatch(scope: CoroutineScope) {
        val wrapper = SuspendCollector(0, target, scope)
        // Suspends until the flow ends; any exception from the flow or the collector reaches the
        // caller of dispatch.
        source.flow().collect(wrapper)
    }
}
