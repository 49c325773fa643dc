package com.selvevik.sms.messages.text.messaging.chat.adapter

import kotlinx.coroutines.CoroutineScope

// Runs the block only inside a context that carries a TransactionElement.
class TransactionalBlock(
    private val block: suspend () -> Any?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(coroutineScope: CoroutineScope): Any? {
        // Fails before running the block when called from a context without a TransactionElement.
        coroutineScope.coroutineContext[TransactionElement]
            ?: throw IllegalStateException("Expected a TransactionElement in the CoroutineContext but none was found.")

        return block()
    }
}
