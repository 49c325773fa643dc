/*
 * Adapts TransactionHelper.runInTransaction into a suspend block taking a CoroutineScope, which it
 * never reads.
 */
package com.selvevik.sms.messages.text.messaging.chat.adapter

import kotlinx.coroutines.CoroutineScope

class FirstStepContinuation(
    private val transaction: TransactionHelper
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        transaction.runInTransaction()
    }
}
