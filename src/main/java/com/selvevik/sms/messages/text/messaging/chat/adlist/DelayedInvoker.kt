package com.selvevik.sms.messages.text.messaging.chat.adlist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Waits, then runs the action on the main dispatcher
suspend fun CoroutineScope.invokeAfterDelay(
    delayMillis: Long,
    action: () -> Unit,
) {
    // If the scope is cancelled during the wait, the call ends and the action never runs.
    delay(
        delayMillis,
    )
    withContext(
        Dispatchers.Main,
    ) {
        action()
    }
}
