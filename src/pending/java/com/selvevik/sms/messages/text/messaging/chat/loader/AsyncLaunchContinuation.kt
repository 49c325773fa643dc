package com.selvevik.sms.messages.text.messaging.chat.loader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import com.selvevik.sms.messages.text.messaging.chat.request.LoadRequest
import kotlinx.coroutines.async

internal class AsyncLaunchContinuation(
    private val scope: LoadRequest,
    private val source: PolicyConfig,
) {
    /**
     * Runs the refresh within the given scope on Dispatchers.Main.immediate and suspends until it
     * finishes, rethrowing any failure from await.
     */
    suspend fun execute(scopedContext: CoroutineScope) =
        scopedContext.async(context = Dispatchers.Main.immediate, block = { RefreshTaskContinuation(scope, source).execute() }).await()
}
