/*
 * Fetches news for a topic and country. A SearchNewsCollector drives a flow that runs on the IO
 * dispatcher, upstream failures go to NewsErrorContinuation and emitted values go to
 * NewsDataCollector. TopicCountryNewsLoader wraps this call as a suspend lambda so it can be
 * launched as a coroutine body.
 */
package com.selvevik.sms.messages.text.messaging.chat.newsloading

import com.selvevik.sms.messages.text.messaging.chat.news.SearchNewsCollector
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.viewmodel.NewsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun NewsViewModel.fetchTopicCountryNews(topic:String, country: String){
    // flowOn moves only the SearchNewsCollector work to IO, while collect still runs in the
    // caller's context; both handlers get the tag 4.
    flow(SearchNewsCollector(getNewsApiHelperImpl(), topic, country))
        .flowOn(Dispatchers.IO)
        .catch(NewsErrorContinuation(this, null, 4) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
        .collect(NewsDataCollector(this, 4))
}

/** The coroutine body that NewsViewModel.searchNews launches as `new TopicCountryNewsLoader(this, language, query, null)`. */
class TopicCountryNewsLoader(
    private val viewModel: NewsViewModel,
    private val topic: String,
    private val country: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The CoroutineScope argument is ignored, so the fetch runs in whatever scope launched it.
     */
    override suspend fun invoke(p1: CoroutineScope) = viewModel.fetchTopicCountryNews(topic, country)
}
