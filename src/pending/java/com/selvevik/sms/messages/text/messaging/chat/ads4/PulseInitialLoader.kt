/*
 * Starts the first page load by passing the target's label to the controller's loadPage, along
 * with the given context and progress bar.
 */
package com.selvevik.sms.messages.text.messaging.chat.ads4

import android.content.Context
import android.util.Log
import android.widget.ProgressBar
import com.selvevik.sms.messages.text.messaging.chat.store.MultiTargetHandler

suspend fun PageLoader.PulseInitialLoader(
    context: Context,
    progressBar: ProgressBar,
    PulseState: MultiTargetHandler,
controller: PageLoader) {
    // A failed cast or a failed load is only logged.
    try {
        val PulseURL = (PulseState.target as PulseState).label
        controller.loadPage(context, progressBar, PulseURL)
    } catch (e: Exception) {
        Log.d("mireTix", "Failed to load initial data: $e")
    }
}
