/*
 * Runs a fetch only when a progress bar is given: it switches to the main dispatcher and passes
 * the controller's context and the target's label to PulseFetcher.
 */
package com.selvevik.sms.messages.text.messaging.chat.ads4

import android.widget.ProgressBar
import kotlinx.coroutines.Dispatchers
import com.selvevik.sms.messages.text.messaging.chat.store.MultiTargetHandler
import kotlinx.coroutines.withContext

suspend fun PageLoader.PulseLaunchTask(
    progressBar: ProgressBar?,
    PulseState: MultiTargetHandler,
controller: PageLoader) {
    // A null progress bar skips the fetch without any log entry.
    progressBar?.let {
        withContext(Dispatchers.Main) {
            PulseFetcher(
                controller.context,
                (PulseState.target as PulseState).label,
                it,
                controller
            )
        }
    }
}
