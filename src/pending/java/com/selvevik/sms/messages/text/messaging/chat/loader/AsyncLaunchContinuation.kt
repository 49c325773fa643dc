package com.selvevik.sms.messages.text.messaging.chat.loader

import com.selvevik.sms.messages.text.messaging.chat.dispatch.Dispatchers
import com.selvevik.sms.messages.text.messaging.chat.launch.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import com.selvevik.sms.messages.text.messaging.chat.request.LoadRequest

internal class AsyncLaunchContinuation(
    private val scope: LoadRequest,
    private val source: PolicyConfig,
) {
    /**
     * Runs the refresh within the given scope on Dispatchers.main.immediate and suspends until it
     * finishes, rethrowing any failure from await.
     */
    suspend fun execute(scopedContext: CoroutineScope) =
        CoroutineLauncher.async(
            receiver = scopedContext,
            context = Dispatchers.main.immediate,
            block = { RefreshTaskContinuation(scope, source).execute() },
        ).await()
}
