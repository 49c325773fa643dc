/*
 * Runs one native-ad load as a suspend function that yields a Result. The start time taken at
 * entry is reused by the main-thread step and the asset step. The steps run strictly in order, and
 * the first failure ends the load with its error.
 */
package com.moloco.sdk.internal.publisher.nativead

import com.moloco.sdk.internal.publisher.OooOo00
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads a native ad: records the load attempt, fetches the bid, hands it to the main thread,
 * then resolves and prepares the ad's assets.
 */
class OooO0Oo(
    private val loader: OooO0o,
    private val adMetrics: com.moloco.sdk.analytics.OooO0OO,
    private val adUnitId: String,
    private val adRequest: OooOo00,
) : suspend (CoroutineScope) -> Result<DxDJysLV5r> {

    override suspend fun invoke(scope: CoroutineScope): Result<DxDJysLV5r> {
        // Captured before any work, so the timing passed to later steps covers the whole load.
        val startTimeMillis = System.currentTimeMillis()
        adMetrics.DxDJysLV5r()

        val recorder = loader.BsUTWEAMAI_2
        recorder.Wja3o2vx62(loader.SJowARcXwM)
        val loadAttempted = com.moloco.sdk.analytics.SJowARcXwM("load_ad_attempted")
        // Locale.ROOT keeps the tag the same on every device locale; a Turkish locale, for
        // example, would otherwise lowercase "I" differently.
        loadAttempted.BsUTWEAMAI("ad_type", loader.cWbN6pumKk.name.lowercase(Locale.ROOT))
        recorder.HISPj7KHQ7(loadAttempted)

        // The non-local return passes the original exception through unchanged, and no later step
        // runs.
        val bidResponse = OooO0o.eyd3OXAZgV(loader, adUnitId, adMetrics, adRequest)
            .getOrElse { return Result.failure(it) }

        // withContext suspends until the main-thread block completes, so resolving the ad only
        // starts after it.
        withContext(Dispatchers.Main, OooO0OO(adRequest, loader, bidResponse, startTimeMillis))

        val nativeAd = OooO0o.DxDJysLV5r(
            loader,
            bidResponse.HISPj7KHQ7,
            bidResponse.DxDJysLV5r.DxDJysLV5r,
            adRequest,
        ).getOrElse { return Result.failure(it) }

        val preparedAssets = loader.HISPj7KHQ7(
            bidResponse.DxDJysLV5r.DxDJysLV5r,
            nativeAd,
            adRequest,
            startTimeMillis,
        ).getOrElse { return Result.failure(it) }

        // The bid response, ad and prepared assets come back together as one value.
        return Result.success(DxDJysLV5r(bidResponse, nativeAd, preparedAssets))
    }
}
