/*
 * Hands out a persistent identifier: it reads the stored value and, when none exists, generates a
 * random UUID and stores it, all under one mutex so concurrent first calls share one id.
 */
package com.moloco.sdk.internal.services.usertracker

import com.selvevik.sms.messages.text.messaging.chat.dispatchers.DispatcherProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.UUID

internal class UserIdProvider(
    private val dispatcher: DispatcherProvider,
    private val idRepository: UserTrackerDataStore
) {
    private val mutex = Mutex()

    suspend fun getOrCreateId(): String {
        // Holding the lock across both the read and the write stops two callers from each seeing
        // null and storing different ids.
        mutex.withLock {
            val mref = withContext(Dispatchers.IO) {
                idRepository.dataStore.getString("com.moloco.sdk.mref")
            }
            return if (mref != null) {
                mref
            } else {
                // No stored id yet: create one and persist it
                val newMref = UUID.randomUUID().toString()
                idRepository.dataStore.putString("com.moloco.sdk.mref", newMref)
                newMref
            }
        }
    }
}
