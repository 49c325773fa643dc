/*
 * Runs AdWebViewRenderer concurrently for each ad model on the receiver scope and returns the
 * results in input order.
 */
package com.moloco.sdk.internal.publisher.nativead.parser

import kotlin.Lazy
import com.moloco.sdk.internal.publisher.nativead.model.BsUTWEAMAI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun CoroutineScope.parseAdsBatchWithSource(
    adModels: List<BsUTWEAMAI>,
    source: Lazy<*>,
    timeoutMillis: Long
): List<Any?> {
    // Each async child starts immediately, and a failure in any of them makes awaitAll throw.
    val jobs = adModels.map { model ->
        async { AdWebViewRenderer(model, source, timeoutMillis) }
    }
    // An empty adModels list returns an empty list.
    return jobs.awaitAll()
}
