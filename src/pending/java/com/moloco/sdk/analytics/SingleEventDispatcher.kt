/*
 * Forwards a single reported event to the shared event processor on the IO dispatcher.
 */
package com.moloco.sdk.analytics

import com.moloco.sdk.acm.eventprocessing.ReportedEventDispatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SingleEventDispatcher(private val event: ReportedEvent) {
    suspend fun dispatch() {
        // withContext suspends the caller until the dispatch block finishes, so dispatch returns
        // only after the event is handed over.
        withContext(Dispatchers.IO, ReportedEventDispatch(eventProcessor, event))
    }
}
