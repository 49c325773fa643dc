/*
 * Loads the news service's language list into languageState for the language screen.
 * fetchLanguages first sets LoadingState on the caller's thread, then collects the repository flow
 * in viewModelScope, where a collector writes the success state; any exception becomes
 * ExceptionState.
 */
package com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.languageselection.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvevik.sms.messages.text.messaging.chat.material.MultiCollector
import com.selvevik.sms.messages.text.messaging.chat.news.NewsRepository
import com.selvevik.sms.messages.text.messaging.chat.news.ServiceFactory
import com.selvevik.sms.messages.text.messaging.chat.newsstate.ExceptionState
import com.selvevik.sms.messages.text.messaging.chat.newsstate.LoadingState
import com.selvevik.sms.messages.text.messaging.chat.newsstate.NewsState
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * View model of the news language screen. The component creates it with no arguments
 * (ActivityComponentImpl.injectLanguageSelectionActivity2); the activity hands it its preferences.
 * languageState carries LoadingState, then NewsSuccess(Languages) (set by MultiCollector kind 4)
 * or ExceptionState.
 */
class LanguageViewModel : ViewModel() {
    /**
     * Built when the view model is created, so each instance has its own service and repository.
     */
    val repository = NewsRepository(ServiceFactory.createNewsService())
    val languageState = MutableLiveData<NewsState>()
    /**
     * Set by the activity in onCreate; reading it before then throws.
     */
    lateinit var sharedPref: AppPreferences
    /**
     * True only after the whole flow has been collected without an exception.
     */
    var hasFetched = false
    var page = 0

    fun fetchLanguages() {
        // Set before the launch so observers see loading ahead of any result.
        languageState.value = LoadingState()
        viewModelScope.launch {
            try {
                // flowOn moves only the repository's upstream work to IO; collection stays in
                // viewModelScope on the main thread, where the collector may set LiveData values.
                repository.getLanguages().flowOn(Dispatchers.IO).collect(MultiCollector(this@LanguageViewModel, 4))
                hasFetched = true
            } catch (e: Exception) {
                hasFetched = false
                // Replaces the loading state, so the observer gets the failure instead of waiting.
                languageState.value = ExceptionState(e)
            }
        }
    }
}
