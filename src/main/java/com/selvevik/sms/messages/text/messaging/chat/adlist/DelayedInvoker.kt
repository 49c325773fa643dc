package com.selvevik.sms.messages.text.messaging.chat.adlist

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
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

/**
 * Starts the wait on the app's background scope and then runs action on the main dispatcher; the
 * form adlist/AppLaunchHelper.runInBackground hands its delayed launcher actions to.
 */
fun launchAfterDelay(delayMillis: Long, action: () -> Any?) {
    AppScopes.getBackgroundScope().launch { invokeAfterDelay(delayMillis) { action() } }
}
