package com.selvevik.sms.messages.text.messaging.chat.siteplugin

import android.content.Context
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import sms.app.messages.app.message.box.message.me.appcomman.models.SitePlugSuggestionItem
import sms.app.messages.app.message.box.message.me.appcomman.models.SuggestionType

/**
 * The search-suggestion service: the SitePlug ad suggestions (SitePlugFetchTask on the ad
 * server's connection) and the Google suggestions (GoogleSuggestFetch), each run on the IO
 * dispatcher, and the parse of one SitePlug ad.
 */
object CoroutineLauncher {
    private const val GOOGLE_SUGGEST_URL = "https://suggestqueries.google.com/complete/search?client=firefox&q="

    /** Null when there is no ad server connection or the server answered no list. */
    suspend fun fetchSitePlugSuggestions(context: Context, query: String): List<SitePlugSuggestionItem>? {
        val connection = SitePlugAdServer.openConnection(context, query) ?: return null
        val result = runOnIo(SitePlugFetchTask(ObjectRef<HttpURLConnection>().apply { element = connection }, null))
        @Suppress("UNCHECKED_CAST")
        return result as? List<SitePlugSuggestionItem>
    }

    suspend fun fetchBrandSuggestions(query: String): List<SitePlugSuggestionItem> {
        val result = runOnIo(GoogleSuggestFetch(ObjectRef<HttpURLConnection>().apply {
            element = URL(GOOGLE_SUGGEST_URL + URLEncoder.encode(query, "UTF-8")).openConnection() as HttpURLConnection
        }, null))
        @Suppress("UNCHECKED_CAST")
        return result as List<SitePlugSuggestionItem>
    }

    /** One ad of the SitePlug reply; null when it has no brand or no link to open. */
    @JvmStatic
    fun parseSuggestion(ad: JSONObject): SitePlugSuggestionItem? {
        val brand = ad.optString("brand")
        val redirectUrl = ad.optString("redirectUrl")
        if (brand.isEmpty() || redirectUrl.isEmpty()) return null
        return SitePlugSuggestionItem(
            brand, ad.optString("displayUrl"), redirectUrl,
            ad.optString("imageData").ifEmpty { null }, ad.optString("imageUrl").ifEmpty { null },
            ad.optString("rank").ifEmpty { null }, ad.optString("bid").ifEmpty { null },
            ad.optString("impressionUrl").ifEmpty { null }, SuggestionType.SITE_PLUG, System.currentTimeMillis()
        )
    }

    private suspend fun runOnIo(body: Function2<Any?, Any?, Any?>): Any? = withContext(Dispatchers.IO) {
        val scope: CoroutineScope = this
        suspendCoroutineUninterceptedOrReturn<Any?> { body.invoke(scope, it) }
    }
}
