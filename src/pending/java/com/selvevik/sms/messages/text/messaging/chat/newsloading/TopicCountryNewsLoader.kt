package com.selvevik.sms.messages.text.messaging.chat.newsloading

import com.selvevik.sms.messages.text.messaging.chat.news.TopicCountrySearchCollector
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.viewmodel.NewsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun NewsViewModel.fetchTopicCountryNews(topic:String, country: String){
    // Only failures from the collector's IO-side work go to caughtError; an exception inside
    // newsItemsCollector propagates to the caller instead.
    flow(TopicCountrySearchCollector(getNewsApiHelperImpl(), topic, country))
        .flowOn(Dispatchers.IO)
        .catch {
            caughtError(it)
        }
        .collect { newsItemsCollector(it) }
}
