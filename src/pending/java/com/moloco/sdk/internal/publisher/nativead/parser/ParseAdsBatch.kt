package com.moloco.sdk.internal.publisher.nativead.parser

import com.moloco.sdk.internal.publisher.nativead.model.BsUTWEAMAI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Parses multiple ad items in parallel.
 *
 * Runs the parser concurrently for each ad model in coroutines,
 * then returns each model paired with its parse result in the same order as the input list.
 */
suspend fun CoroutineScope.parseAdsBatch(
    adModels: List<BsUTWEAMAI>,
    scope: com.selvevik.sms.messages.text.messaging.chat.oO0Ooo0o.OyIbF7L6XB,
    timeoutMillis: Long
): List<Pair<BsUTWEAMAI, Any?>> {
    // An empty list starts no coroutines and returns an empty list. awaitAll rethrows the first
    // failure, so one failing parse fails the whole batch with no partial results.
    val jobs = adModels.map { model ->
        // Launch each parse on the receiver scope so all of them can be awaited together.
        async { Pair(model, OyIbF7L6XB.Wja3o2vx62(model, scope, timeoutMillis)) }
    }
    // Results keep the input order.
    return jobs.awaitAll()
}
