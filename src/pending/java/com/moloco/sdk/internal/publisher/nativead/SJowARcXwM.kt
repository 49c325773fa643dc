package com.moloco.sdk.internal.publisher.nativead

import com.moloco.sdk.internal.publisher.nativead.model.cWbN6pumKk
import kotlinx.coroutines.CoroutineScope

/**
 * Passes the loaded native ad and its load start time on to the loader.
 */
class SJowARcXwM(
    private val loader: OooO0o,
    private val nativeAd: cWbN6pumKk,
    private val startTimeMillis: Long,
) : suspend (CoroutineScope) -> Any? {

    /**
     * The scope is unused, and whatever the loader returns is passed back unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return OooO0o.Wja3o2vx62(loader, nativeAd, startTimeMillis)
    }
}
