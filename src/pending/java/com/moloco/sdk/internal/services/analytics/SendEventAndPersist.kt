/*
 * Builds an event URL from the stored timestamp, ServiceKind and the config's eventUrl via the
 * parent's event service, then sends it through the parent's persistent transport.
 */
package com.moloco.sdk.internal.services.analytics

import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ServiceKind
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport2

class SendEventAndPersist(
    private val parent: PersistentAnalyticsSender,
    private val timestamp: Long
) {
    /**
     * Each call builds and sends anew; the cast throws ClassCastException unless
     * persistentHttpRequest is a PersistentTransport2.
     */
    suspend fun invoke() {
        val event =
            parent.eventService.buildEventUrl(
                timestamp = timestamp,
                value = ServiceKind,
                iri = parent.configService.config.eventUrl
            )

        (parent.persistentHttpRequest as PersistentTransport2).send(event)
    }
}
