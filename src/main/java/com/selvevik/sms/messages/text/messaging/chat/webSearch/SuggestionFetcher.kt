/*
 * Loads web-search suggestions through FetchSuggestions on the IO dispatcher, marks each one as
 * history and posts the list to the view model's suggestions LiveData. On any failure it posts
 * null instead, so observers must accept a null list. The completion argument is ignored.
 */
package com.selvevik.sms.messages.text.messaging.chat.webSearch

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.web_search.data.WebSearchViewModel
import kotlinx.coroutines.CoroutineScope
import sms.app.messages.app.message.box.message.me.appcomman.models.SitePlugSuggestionItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class SuggestionFetcher(
    private val model: WebSearchViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        runCatching {

            withContext(Dispatchers.IO, FetchSuggestions(model, null) as suspend CoroutineScope.() -> List<SitePlugSuggestionItem>)

        }.onSuccess { result ->

            result.forEach {
                // Each fetched item is changed in place before the list is copied.
                it.isHistory = true
            }

            val safeList = result.toMutableList()

            WebSearchViewModel.getSuggestionsLiveData(model).postValue(
                safeList
            )

        }.onFailure {

            WebSearchViewModel.getSuggestionsLiveData(model).postValue(null)
        }
    }
}
