/*
 * Builds bid-token session data from an IlrdDataStore and lazily sets up a shared revenue flow.
 * provideBidTokenData refreshes the store's session while holding the store's lock, then copies
 * the current session's id, start time and stats into a BidTokenData. If there is no session, it
 * logs a warning and returns null instead. The flow is built only when stateFlow is first read.
 */
package com.moloco.sdk.internal.ilrd

import android.content.Context
import com.google.protobuf.OooOOOO.HISPj7KHQ7
import kotlinx.coroutines.Job
import com.selvevik.sms.messages.text.messaging.chat.notification2.NotificationChannelUtils
import com.selvevik.sms.messages.text.messaging.chat.scope.ChatScope
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.services.bidtoken.providers.BidTokenData
import java.util.Collections

internal class IlrdService(
    private val dataSource: ChatScope,
    context: Context,
    private val sessionManager: IlrdDataStore,
    executor: HISPj7KHQ7,
) {
    private var deferredJob: Job? = null
    private val stateFlow by NotificationChannelUtils.createUnsafeLazy {
        BurstSearchEngine.filterType(dataSource, context, executor) { error ->
            MolocoLogger.error(
                "IlrdService",
                "Oxygen failed to track revenue",
                error,
            )
            // Each error reported to this callback is logged first and then sets the data source's
            // updateStrategy flag.
            dataSource.updateStrategy = true
        }.toSharedFlow()
    }
    /**
     * A synchronized wrapper, so concurrent callers can add or check ids without extra locking.
     */
    private val trackedSessions = Collections.synchronizedSet(mutableSetOf<String>())

    fun provideBidTokenData(): BidTokenData? {
        val dataStore = sessionManager
        // Refresh the store's session under its lock before reading it.
        synchronized(dataStore) {
            dataStore.ensureSession()
            dataStore.taskRunner.schedule(dataStore.dispatcher, DataStoreTask(dataStore, null))
        }
        // The session is read after the lock is released.
        val session = dataStore.currentSession
        if (session != null) {
            val stats = session.stats()
            return BidTokenData(
                session.sessionId(),
                session.startTimeMillis,
                stats.durationMillis,
                stats.impressionCount,
                stats.clickCount,
                stats.displayCount,
                stats.loadCount,
                stats.requestCount,
            )
        }
        MolocoLogger.warn(
            "IlrdService",
            "provideDataForBidToken() Session is null",
        )
        return null
    }
}
