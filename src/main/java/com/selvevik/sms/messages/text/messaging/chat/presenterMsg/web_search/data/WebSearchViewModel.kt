package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.web_search.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.SuggestionDao

/**
 * View model of the web search screen (written from its callers; the first commit does not hold it):
 * the search history DAO, and the suggestion list that the history and remote lookups in webSearch/
 * post and the screen observes (null when a lookup fails).
 */
class WebSearchViewModel(private val suggestionDaoImpl: SuggestionDao) : ViewModel() {
    private val _suggestions = MutableLiveData<Any?>()
    val suggestions: LiveData<Any?> = _suggestions

    companion object {
        @JvmStatic
        fun getSuggestionDaoImpl(viewModel: WebSearchViewModel): SuggestionDao = viewModel.suggestionDaoImpl

        @JvmStatic
        fun getSuggestionsLiveData(viewModel: WebSearchViewModel): MutableLiveData<Any?> = viewModel._suggestions

        @JvmStatic
        fun resultsOf(viewModel: WebSearchViewModel): MutableLiveData<Any?> = viewModel._suggestions
    }
}
