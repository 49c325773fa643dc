/*
 * Works like SendEventAndPersist, but wraps the session ID in a TimestampValue and targets the
 * config's sessionEventUrl before sending through the parent's persistent transport.
 */
package com.moloco.sdk.internal.services.analytics

import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.TimestampValue
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport2

class SendSessionEvent(
    private val parent: PersistentAnalyticsSender,
    private val timestamp: Long,
    private val sessionId: Long
) {
    /**
     * The timestamp and session ID are fixed at construction, so repeated calls resend the same
     * event.
     */
    suspend fun invoke() {
        val event =
            parent.eventService.buildEventUrl(
                timestamp = timestamp,
                value = TimestampValue(sessionId),
                iri = parent.configService.config.sessionEventUrl
            )

        (parent.persistentHttpRequest as PersistentTransport2).send(event)
    }
}
