package com.moloco.sdk.internal.publisher.nativead.parser

import com.selvevik.sms.messages.text.messaging.chat.oO0Ooo0o.OooO0oo
import com.moloco.sdk.internal.publisher.nativead.model.BsUTWEAMAI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun CoroutineScope.parseAdsBatchWithSource(
    adModels: List<BsUTWEAMAI>,
    source: OooO0oo,
    timeoutMillis: Long
): List<Any?> {
    val jobs = adModels.map { model ->
        async { AdWebViewRenderer(model, source, timeoutMillis) }
    }
    // Results follow input order; an empty list returns empty, and any one failing call fails the
    // whole batch.
    return jobs.awaitAll()
}
