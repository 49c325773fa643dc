/*
 * Adapts SyncStateHolder.suspendSync into a suspend block taking a CoroutineScope; the scope
 * argument is ignored.
 */
package com.selvevik.sms.messages.text.messaging.chat.adapter

import kotlinx.coroutines.CoroutineScope

class DelegateContinuation(
    private val runner: SyncStateHolder
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        runner.suspendSync()
    }
}
