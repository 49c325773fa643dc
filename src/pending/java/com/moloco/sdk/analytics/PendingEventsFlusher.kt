package com.moloco.sdk.analytics

import com.moloco.sdk.acm.eventprocessing.QueuedEventDispatch
import com.moloco.sdk.acm.eventprocessing.ReportedEventDispatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object PendingEventsFlusher {
    // Hands every buffered event to the event processor on the IO dispatcher, then empties both buffers.
    suspend fun flush() {
        for (event in pendingEvents) {
            withContext(Dispatchers.IO, QueuedEventDispatch(event, eventProcessor))
        }
        for (event in reportedEvents) {
            withContext(Dispatchers.IO, ReportedEventDispatch(eventProcessor, event))
        }
        // Runs only after every dispatch has returned, so an exception from any dispatch leaves
        // both buffers intact.
        pendingEvents.clear()
        reportedEvents.clear()
    }
}
