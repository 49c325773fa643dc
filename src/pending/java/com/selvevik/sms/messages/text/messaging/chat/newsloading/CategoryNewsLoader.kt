package com.selvevik.sms.messages.text.messaging.chat.newsloading

import android.util.Log
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.viewmodel.NewsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

suspend fun NewsViewModel.fetchCategoryNews(topic: String, language: String, country: String, category: String){

   Log.d("TAG", "lang $language")
    // currentPage and perPage are read once, when the flow is built; exceptions from
    // newsItemsCollector bypass catch and reach the caller.
    getNewsApiHelperImpl().fetchNews(topic, currentPage, perPage, language, country, category)
        .flowOn(Dispatchers.IO)
        .catch {
            caughtError(it)
        }
        .collect { newsItemsCollector(it) }
}
