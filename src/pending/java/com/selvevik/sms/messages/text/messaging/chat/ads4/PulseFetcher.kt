/*
 * Loads the next page for a PageLoader: it shows the progress bar, fetches raw data off the main
 * thread, maps it into the loader's items, refreshes the adapter and appends cached sponsored
 * items. A finally block resets the bar and isLoading on every path.
 */
package com.selvevik.sms.messages.text.messaging.chat.ads4

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import com.selvevik.sms.messages.text.messaging.chat.messageutil.MiretixUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PageLoader.PulseFetcher(
    context: Context?,
    pulseURL: String?,
    progressBar: ProgressBar?,
controller: PageLoader) {
    // A null context or a null or empty URL returns before the progress bar or isLoading is
    // touched.
    if (context == null || pulseURL.isNullOrEmpty()) {
        Log.d("mireTix", "Invalid context or pulseURL.")
        return
    }

    try {
       progressBar?.visibility = View.VISIBLE
       controller.isLoading = true

        // withContext suspends until the fetch returns, so the list updates below run back on the
        // caller's dispatcher.
        val rawItems = withContext(Dispatchers.IO) {
            fetchPulseData(context, pulseURL)
        }
        // Null and empty both mean no more data. Sponsored items are appended only after a
        // non-empty page.
        if (rawItems != null && rawItems.isNotEmpty()) {
            // adapter!! throws when the loader has no adapter; the catch below logs that.
            val newItems = controller.mapItems(rawItems, controller.adapter!!.PulseState.factory)
            controller.items.addAll(newItems)
            controller.pulseViewAdapter.notifyDataSetChanged()

            val sponsoredAds = SponsoredCache.data
            if (sponsoredAds != null) {
                controller.appendSponsored(sponsoredAds)
            } else {
                Log.i("mireTix", "No sponsored items to display!")
            }
        } else {
            Log.d("mireTix", "No more data to load.")
            progressBar?.visibility = View.GONE
            controller.isLoading = false
        }
    } catch (e: Exception) {
        Log.e("mireTix", "Error loading more data: ${e.message}")
        MiretixUtils.logError(context, "Error loading more data: ${e.message}", "PulseHandler", "loadMoreData")
    } finally {
       // This runs after success, an empty page or an exception, so another load can always start.
       progressBar?.visibility = View.GONE
       controller.isLoading = false
    }
}
