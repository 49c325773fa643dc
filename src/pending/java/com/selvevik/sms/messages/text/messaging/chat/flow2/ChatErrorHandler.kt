/*
 * Runs the scope's retry wait and routes any failure, with the retry request from the scope's
 * input, to a handler that decides whether it propagates.
 */
package com.selvevik.sms.messages.text.messaging.chat.flow2

import com.selvevik.sms.messages.text.messaging.chat.request.RetryRequest
import com.selvevik.sms.messages.text.messaging.chat.collector.ChatFlowCollector
import com.selvevik.sms.messages.text.messaging.chat.retry.RetryContext
import com.selvevik.sms.messages.text.messaging.chat.scope.ChatFlowScope

// Hands a failure to onError and rethrows whatever it returns.
class ChatErrorHandler(
    private val onError: suspend (RetryRequest, Throwable) -> Throwable?
) {
    suspend operator fun invoke(scope: ChatFlowScope, collector: ChatFlowCollector) {
        try {
            scope.awaitRetry()
        } catch (e: Throwable) {
            // The scope's input must be a RetryContext; otherwise this cast throws
            // ClassCastException, which onError never sees.
            val req = (scope.input() as RetryContext).retryRequest()
            // A null result from onError swallows the failure, so invoke returns normally.
            onError(req, e)?.let { throw it }
        }
    }
}
