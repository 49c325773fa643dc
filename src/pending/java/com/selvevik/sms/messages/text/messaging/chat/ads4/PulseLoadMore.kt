/*
 * Loads more data for the target's label by calling PulseFetcher on the main dispatcher. It also
 * wraps that call as a suspend function object, so code that expects a coroutine body can launch
 * it.
 */
package com.selvevik.sms.messages.text.messaging.chat.ads4

import android.content.Context
import android.util.Log
import android.widget.ProgressBar
import kotlinx.coroutines.Dispatchers
import com.selvevik.sms.messages.text.messaging.chat.store.MultiTargetHandler
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun PageLoader.PulseLoadMore(context: Context, progressBar: ProgressBar, PulseState: MultiTargetHandler, controller: PageLoader) {
    try {
        // A target that is not a PulseState throws here and is caught below.
        val PulseURL = (PulseState.target as PulseState).label
        withContext(Dispatchers.Main) {
            PulseFetcher(context, PulseURL, progressBar, controller)
        }
    } catch (e: Exception) {
        // Only the message is logged, so the failure does not reach the caller.
        Log.d("mireTix", "Error loading more data: ${e.message}")
    }
}

/** The coroutine body that Java launches as `new PulseLoadMore(...)`: runs the loader's extension of the same name. */
class PulseLoadMore(
    private val context: Context,
    private val progressBar: ProgressBar,
    private val pulseState: MultiTargetHandler,
    private val controller: PageLoader,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Uses controller as both receiver and argument, and ignores the scope.
     */
    override suspend fun invoke(p1: CoroutineScope) = controller.PulseLoadMore(context, progressBar, pulseState, controller)
}
