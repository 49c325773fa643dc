/*
 * Copies the tracker's session id, last-active time and notBefore/notAfter window into an
 * IlrdSessionSnapshot. It then encodes the snapshot as JSON, logs it and writes it to storage
 * under a fixed key.
 */
package com.moloco.sdk.internal.ilrd

import com.moloco.sdk.internal.MolocoLogger
import kotlinx.serialization.json.Json

internal class IlrdSessionSaver(
    private val sessionTracker: IlrdSessionTracker,
    private val repository: IlrdDataStore,
) {
    suspend fun save() {
        val sessionCache = IlrdSessionSnapshot(
            sessionId = sessionTracker.getSessionId(),
            lastActive = sessionTracker.getLastActive(),
            notBefore = sessionTracker.notBefore,
            notAfter = sessionTracker.notAfter
        )

        val sessionCacheStr = Json.encodeToString(
            IlrdSessionSnapshot.serializer(),
            sessionCache
        )
        // The full JSON, session id included, goes to the info log.
        MolocoLogger.info("IlrdEventsRepository", "Storing current session: $sessionCacheStr")

        repository.storage.put("ilrd_session_store", sessionCacheStr)
    }
}
