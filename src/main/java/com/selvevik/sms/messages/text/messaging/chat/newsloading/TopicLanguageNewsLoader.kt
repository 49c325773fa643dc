/*
 * Fetches news filtered by topic, language and country. A FilteredSearchCollector fills a flow
 * that runs on the IO dispatcher, failures go to NewsErrorContinuation and values go to
 * NewsDataCollector, both given the tag 2. TopicNewsLoader wraps that fetch as a suspend lambda
 * taking a CoroutineScope, so a caller can hand it straight to a coroutine launcher.
 */
package com.selvevik.sms.messages.text.messaging.chat.newsloading

import com.selvevik.sms.messages.text.messaging.chat.news.FilteredSearchCollector
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.viewmodel.NewsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun NewsViewModel.fetchTopicLanguageNews(topic: String, language: String, country: String){
    // Because catch sits after flowOn, it handles failures raised on the IO side but not those
    // thrown while collecting.
    flow(FilteredSearchCollector(getNewsApiHelperImpl(), topic, language, country))
        .flowOn(Dispatchers.IO)
        .catch(NewsErrorContinuation(this, null, 2) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
        .collect(NewsDataCollector(this, 2))
}

/** The coroutine body that NewsViewModel.loadTopicNews launches as `new TopicNewsLoader(this, topic, language, country, null)`. */
class TopicNewsLoader(
    private val viewModel: NewsViewModel,
    private val topic: String,
    private val language: String,
    private val country: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = viewModel.fetchTopicLanguageNews(topic, language, country)
}
