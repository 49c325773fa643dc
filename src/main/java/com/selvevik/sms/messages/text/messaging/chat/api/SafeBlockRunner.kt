/*
 * Wraps a suspending block so that its outcome reaches a single callback as a result object.
 */
package com.selvevik.sms.messages.text.messaging.chat.api

import kotlin.coroutines.cancellation.CancellationException

/** Reports Loading, then the block's Success or Failure, to the callback. */
class SafeBlockRunner<T>(
    private val callback: (Result) -> Unit,
    private val block: suspend () -> T
) {
    suspend fun run() {
        callback(Loading.INSTANCE)
        // A CancellationException is rethrown here, so cancellation never reaches the Failure
        // callback.
        val apiresult = runCatching {
            block()
        }.onFailure { if (it is CancellationException) throw it }

        val error = apiresult.exceptionOrNull()
        val success = apiresult.getOrNull()
        // The branch tests the error rather than the value, so a block that returns null still
        // reports Success(null).
        if (error == null)
            callback(Success(success))
        else
            callback(Failure(error))
    }
}
