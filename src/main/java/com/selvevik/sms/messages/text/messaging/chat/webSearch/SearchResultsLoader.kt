/*
 * Loads web search suggestions for a query and posts them to the view model's results. When the
 * network is available and the query is non-blank, site plugin suggestions are merged with history
 * suggestions on the IO dispatcher; otherwise only history suggestions load. A class of the same
 * name wraps the function as a suspend lambda taking a CoroutineScope.
 */
package com.selvevik.sms.messages.text.messaging.chat.webSearch

import android.content.Context
import com.selvevik.sms.messages.text.messaging.chat.checks.NetworkChecks
import com.selvevik.sms.messages.text.messaging.chat.siteplugin.SitePlugSuggestionsCombiner
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.web_search.data.WebSearchViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

 suspend fun SearchResultsLoader(
    context: Context,
    query: String,
    viewModel: WebSearchViewModel
) {
    // Any exception inside, including one from the IO work, ends up in onFailure, which posts
    // null.
    runCatching {
        if (NetworkChecks.isAvailable(context) && query.isNotBlank()) {
            val mutableList: MutableList<*> = try {
                // A failing plugin yields an empty list, so history suggestions still load.
                SitePlugSuggestionsCombiner(context, query)().toMutableList()
            } catch (e: Exception) {
                e.printStackTrace()
                mutableListOf<Any>()
            }
            withContext(Dispatchers.IO, MergeHistorySuggestions(viewModel, query, ArrayList(mutableList), null) as suspend CoroutineScope.() -> Any?)
        } else {
            withContext(Dispatchers.IO, LoadHistorySuggestions(viewModel, query, null) as suspend CoroutineScope.() -> Any?)
        }
    }.onSuccess {
        WebSearchViewModel.resultsOf(viewModel).postValue(it)
    }.onFailure {
        WebSearchViewModel.resultsOf(viewModel).postValue(null)
    }
}

/** The coroutine body that Java launches as `new SearchResultsLoader(...)`: runs the function of the same name. */
class SearchResultsLoader(
    private val context: Context,
    private val query: String,
    private val viewModel: WebSearchViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = SearchResultsLoader(context, query, viewModel)
}
