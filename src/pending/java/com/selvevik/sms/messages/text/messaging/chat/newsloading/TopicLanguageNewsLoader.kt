package com.selvevik.sms.messages.text.messaging.chat.newsloading

import com.selvevik.sms.messages.text.messaging.chat.news.FilteredSearchCollector
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.viewmodel.NewsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun NewsViewModel.fetchTopicLanguageNews(topic: String, language: String?, country: String){
    // The collector runs on Dispatchers.IO; catch and collect stay in the caller's context, and
    // only upstream failures reach caughtError.
    flow(FilteredSearchCollector(getNewsApiHelperImpl(), topic, language, country))
        .flowOn(Dispatchers.IO)
        .catch { cause ->
            caughtError(cause)
        }
        .collect { newsItemsCollector(it) }
}
