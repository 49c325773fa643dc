/*
 * Builds a search flow for one topic from a SearchCollector, runs it on the IO dispatcher, and
 * hands emitted values or upstream errors to the view model.
 */
package com.selvevik.sms.messages.text.messaging.chat.newsloading

import com.selvevik.sms.messages.text.messaging.chat.news.SearchCollector
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.viewmodel.NewsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun NewsViewModel.fetchSourceNews(topic: String){

    // The catch operator only sees failures from the SearchCollector side, so an exception thrown
    // inside NewsDataCollector is not handled here; both handlers get the tag 3.
    flow(SearchCollector(getNewsApiHelperImpl(), topic))
        .flowOn(Dispatchers.IO)
        .catch(NewsErrorContinuation(this, null, 3) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
        .collect(NewsDataCollector(this, 3))
}
