/*
 * Wraps a SyncStateHolder as a suspend function that hands each TransactionRequest to runRequest
 * and returns its result.
 */
package com.selvevik.sms.messages.text.messaging.chat.adapter

import com.selvevik.sms.messages.text.messaging.chat.coroutines2.TransactionRequest

class ArgumentContinuation(private val runner: SyncStateHolder) : suspend (TransactionRequest) -> Any? {
    override suspend fun invoke(it: TransactionRequest): Any? {
        return runner.runRequest(it)
    }
}
