/*
 * Stores the repository's events under one storage key as a Base64-encoded protobuf EventBatch, or
 * removes that key when there are no events.
 */
package com.moloco.sdk.internal.ilrd

import android.util.Base64
import com.moloco.sdk.EventBatch

internal class IlrdEventsSaver(
    private val repository: IlrdDataStore,
) {
    suspend fun save() {
        val events = repository.events
        val storage = repository.storage

        if (events.isNotEmpty()) {
            // NO_WRAP keeps the encoded text on one line with no inserted newlines.
            val encoded = Base64.encodeToString(
                EventBatch.newBuilder().addAllEvents(events).build().toByteArray(),
                Base64.NO_WRAP
            )
            storage.put("ilrd_events_store", encoded)
        } else {
            storage.remove("ilrd_events_store")
        }
    }
}
