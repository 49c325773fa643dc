/*
 * Builds a web search URL from the query and the search engine stored in preferences, then opens
 * it on the main dispatcher if URLUtil accepts it.
 */
package com.selvevik.sms.messages.text.messaging.chat.search

import android.app.Activity
import android.net.Uri
import android.webkit.URLUtil
import com.selvevik.sms.messages.text.messaging.chat.format.StringFormatter
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sms.app.messages.app.message.box.message.me.appcomman.models.SearchEngine

class SearchEngineLauncher(
    private val activity: Activity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val query: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = launch()

    suspend fun launch() {
        val prefs = AppPreferences(activity)
        val selectedEngineName = prefs.getString2("selected_search_engine", "GOOGLE")!!
        // valueOf throws IllegalArgumentException if the stored name matches no SearchEngine
        // constant.
        val engine = SearchEngine.valueOf(selectedEngineName)

        // Percent-escapes the query so reserved characters stay inside the URL, e.g. "a b" becomes
        // "a%20b".
        val encodedQuery = Uri.encode(query)
        val url = StringFormatter.concat(engine.baseUrl, encodedQuery)

        if (URLUtil.isValidUrl(url)) {
            // Suspends until the open finishes; invalid URLs are skipped silently.
            withContext(Dispatchers.Main, OpenUrlCoroutineAlt(activity, null, url) as suspend CoroutineScope.() -> Any?)
        }
    }
}
