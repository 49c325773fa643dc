/*
 * Turns a bid-response JSON string into a loaded ad: it parses the string on the IO dispatcher,
 * caches the parse against the exact JSON text, extracts a bid and hands it to a renderer. If
 * parsing or extraction fails, it reports a parse error to the listener and returns early.
 */
package com.moloco.sdk.internal.publisher

import com.selvevik.sms.messages.text.messaging.chat.coroutines.withContext
import com.selvevik.sms.messages.text.messaging.chat.functions.NativeAdAdapter
import kotlinx.coroutines.CoroutineScope
import com.selvevik.sms.messages.text.messaging.chat.notification2.ensureActive
import kotlinx.coroutines.Dispatchers
import com.moloco.sdk.internal.AdErrorSubType
import com.moloco.sdk.internal.AdShowErrorFactory
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.ResultValue
import com.moloco.sdk.internal.ValueHolder
import com.moloco.sdk.internal.ortb.BidResponseParser
import com.moloco.sdk.publisher.MolocoAdError

private suspend fun CoroutineScope.loadBidResponse(loader: AdLoadController, json: String, start: Long, listener: AdLoadCallback) {
    // Cleared first, so it is false on every exit path, including the early error return.
    loader.isLoading = false
    // A different bid response invalidates the cached parse result
    if (loader.lastBidJson != json) {
        loader.lastBidJson = json
        loader.cachedItems = null
    }
    var items = loader.cachedItems
    if (items == null) {
        val parsed = withContext(Dispatchers.IO, BidResponseParser(loader.jsonHolder, json, null))
        // Throws if the scope was cancelled during parsing, so a cancelled load neither caches a
        // result nor reports one.
        ensureActive()
        items = when (parsed) {
            is ValueHolder -> {
                val holder = parsed.value
                // Cached so a repeat call with the same JSON skips parsing.
                loader.cachedItems = holder
                holder
            }
            is ResultValue -> {
                // The cache stays null, so a later call with the same JSON parses again.
                MolocoLogger.error("AdLoad", "startLoadJob failed to parse BID json string.", parsed.value)
                null
            }
        }
    }
    val ad = items?.let { items ->
        loader.extractAdBid(items)
    }
    if (ad == null) {
        val adShowError = AdShowErrorFactory.create(loader.adUnitId, MolocoAdError.ErrorType.AD_BID_PARSE_ERROR, AdErrorSubType.BID_LOAD_ERROR_CANNOT_PARSE_BID_RESPONSE)
        listener.onLoadError(adShowError, loader.extractAdBid(loader.cachedItems)?.ext?.events)
        return
    }
    val adLoader = loader.renderer(ad)
    val convert = loader.timeConverter
    // The start time passes through timeConverter before it becomes milliseconds for the renderer.
    adLoader.load(convert(start).toMillis(), NativeAdAdapter(loader, listener, ad))
}
