/*
 * Loads one page of results for a TopicViewModel through the view model's news request, run on
 * Dispatchers.IO. Errors from the request flow go to TopicErrorHandler and items go to
 * TopicDataCollector, both built with 1. The class is a suspend function of a CoroutineScope whose
 * invoke ignores the scope and calls fetch.
 */
package com.selvevik.sms.messages.text.messaging.chat.topicdata

import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.topics.viewmodel.TopicViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class FetchTopicsLambda(
    private val viewModel: TopicViewModel,
    private val languageCode: String,
    private val category: String,
    private val region: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = fetch()

    suspend fun fetch() {
        // currentPage and perPage are read once, when fetch runs. fetch itself never advances the
        // page.
        val fetchNews = viewModel.getNewsApiHelperImpl().fetchNews(
            languageCode,
            viewModel.currentPage,
            viewModel.perPage,
            category,
            null,
            region
        )

        fetchNews.flowOn(Dispatchers.IO).catch(
            TopicErrorHandler(viewModel, null, 1) as suspend FlowCollector<Any?>.(Throwable) -> Unit
        ).collect(
            TopicDataCollector(viewModel, 1)
        )
    }
}
