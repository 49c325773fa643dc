package com.selvevik.sms.messages.text.messaging.chat.webSearch

import com.selvevik.sms.messages.text.messaging.chat.converters.GameListConverter
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.web_search.data.WebSearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SuggestionFetcher(private val model: WebSearchViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        runCatching {

            withContext(Dispatchers.IO, FetchSuggestions(model))

        }.onSuccess { result ->

            result.forEach {
                // Every fetched item is flagged as history before conversion.
                it.history= true
            }

            val safeList = GameListConverter.convert(result)

            // postValue is used so the result can be delivered from any thread.
            WebSearchViewModel.getSuggestionsLiveData(model).postValue(
                safeList
            )

        }.onFailure {

            // Any failure posts null, not an empty list, so observers must handle null.
            WebSearchViewModel.getSuggestionsLiveData(model).postValue(null)
        }
    }
}
