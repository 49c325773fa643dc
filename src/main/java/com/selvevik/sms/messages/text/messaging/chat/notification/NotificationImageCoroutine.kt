package com.selvevik.sms.messages.text.messaging.chat.notification

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Implements the suspend function type, so an instance can be passed straight to a coroutine
 * builder as its block.
 */
class NotificationImageCoroutine(val owner: NotificationHelper, val requestCode: Int
) : suspend (CoroutineScope) -> Any? {
    // Runs the lookup on the IO dispatcher and waits for its result
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return scope.async(Dispatchers.IO,
            block = ActiveNotificationStyleLookupJob(owner, requestCode, null) as suspend CoroutineScope.() -> Any?
        )
            .await()
    }
}
