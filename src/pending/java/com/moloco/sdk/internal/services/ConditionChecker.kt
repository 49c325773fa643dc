package com.moloco.sdk.internal.services

import android.content.Context
import com.selvevik.sms.messages.text.messaging.chat.timeout.runWithTimeoutOrNull

/**
 * Runs a single condition check that must finish within the given time limit.
 * A timeout or an inconclusive check yields false.
 */
internal class ConditionChecker(@JvmField val context: Context) {

    suspend fun checkAfterDelay(checkDelayMillis: Long): Boolean {
        return runWithTimeoutOrNull(checkDelayMillis) {

            if (context.packageName == null) {
                return@runWithTimeoutOrNull true
            }

            // Null marks the check as inconclusive, so like a timeout it falls through the elvis
            // to false.
            null
        } ?: false
    }
}
