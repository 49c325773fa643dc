package com.selvevik.sms.messages.text.messaging.chat.adapter

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.withContext
import kotlin.coroutines.ContinuationInterceptor

// Runs the transaction block on the current dispatcher, with a TransactionElement and the
// database's thread-local element in its context, then resumes the waiting continuation.
class TransactionScopeBlock(
    private val transactionHolder: RoomDatabase,
    private val scope: CancellableContinuation<Any?>,
    private val transactionBlock: TransactionalBlock,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Throws NullPointerException when the scope's context holds no ContinuationInterceptor.
        val interceptor = coroutineScope.coroutineContext[ContinuationInterceptor]!!
        // The element carries the same interceptor, so the block keeps running on this dispatcher.
        val transactionContext = interceptor.plus(TransactionElement(interceptor))
        val result = withContext(
            transactionContext
                .plus(
                    transactionHolder.OooOO0O().asContextElement(transactionContext)
                ),
            transactionBlock
        )

        // Reached only when the block returns; a thrown exception skips this resume.
        scope.resumeWith(Result.success(result))
    }
}
