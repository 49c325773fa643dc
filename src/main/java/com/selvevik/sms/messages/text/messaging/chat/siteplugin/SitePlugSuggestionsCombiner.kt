/*
 * Builds one suggestion list for a query by running the SitePlug lookup and the brand lookup at
 * the same time and then merging their results. A remote boolean flag decides whether the SitePlug
 * lookup runs at all, while the brand lookup always runs. When the flag is on, SitePlug items come
 * first, and any brand item whose brand matches a SitePlug brand, ignoring case, is dropped.
 */
package com.selvevik.sms.messages.text.messaging.chat.siteplugin

import android.content.Context
import android.util.Log
import com.selvevik.sms.messages.text.messaging.chat.config.RemoteConfigHelper
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import sms.app.messages.app.message.box.message.me.appcomman.models.SitePlugSuggestionItem

class SitePlugSuggestionsCombiner(
    private val appContext: Context,
    private val query: String
) {

    /**
     * coroutineScope ties both async calls to this call, so if either one throws, the other is
     * cancelled and the exception reaches the caller.
     */
    suspend operator fun invoke(): List<SitePlugSuggestionItem> = coroutineScope {
        val enableSitePlugin = RemoteConfigHelper.getBooleanConfig("enable_site_plugin")

        // Start SitePlug and Google suggestions in parallel
        val sitePlugDeferred = if (enableSitePlugin) {
            async { CoroutineLauncher.fetchSitePlugSuggestions(appContext, query) }
        } else null

        val googleDeferred = async { CoroutineLauncher.fetchBrandSuggestions(query) }

        // The elvis gives an empty list both when the flag is off and when the SitePlug fetch
        // returns null.
        val sitePlugSuggestions = sitePlugDeferred?.await() ?: emptyList()
        val googleSuggestions = googleDeferred.await()

        Log.e(
            "SitePlugService",
            "SitePlug enabled: $enableSitePlugin, Google suggestions: ${googleSuggestions.size}"
        )

        val suggestions = mutableListOf<SitePlugSuggestionItem>()
        when {
            enableSitePlugin -> {
                // Add SitePlug suggestions first, then deduplicated Google suggestions
                suggestions.addAll(sitePlugSuggestions)

                val sitePlugBrands = sitePlugSuggestions.map { it.brand.lowercase() }
                // For example, SitePlug [Nike] and brand [nike, Adidas] give [Nike, Adidas], and
                // repeats inside either list are kept.
                val dedupedGoogle = googleSuggestions.filter { googleItem ->
                    googleItem.brand.lowercase() !in sitePlugBrands
                }

                suggestions.addAll(dedupedGoogle)
            }
            else -> {
                suggestions.addAll(googleSuggestions)
            }
        }

        Log.e("SitePlugService", "Combined unique suggestions: ${suggestions.size}")
        suggestions
    }
}
