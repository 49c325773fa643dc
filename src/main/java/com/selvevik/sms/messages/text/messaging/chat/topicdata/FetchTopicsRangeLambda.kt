/*
 * Builds the same request as FetchTopicsLambda for a TopicViewModel, except that it passes 0
 * instead of 1 to TopicErrorHandler and TopicDataCollector. Used as a coroutine body, it ignores
 * its scope and calls fetch. fetch suspends until the request flow completes or its error has been
 * handled.
 */
package com.selvevik.sms.messages.text.messaging.chat.topicdata

import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.topics.viewmodel.TopicViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class FetchTopicsRangeLambda(
    private val viewModel: TopicViewModel,
    private val languageCode: String,
    private val category: String,
    private val region: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = fetch()

    suspend fun fetch() {
        // The page and page size come from the view model at call time. If TopicErrorHandler does
        // not rethrow, collect returns normally after an upstream error, so fetch ends without an
        // exception.
        val fetchNews = viewModel.getNewsApiHelperImpl().fetchNews(
            languageCode,
            viewModel.currentPage,
            viewModel.perPage,
            category,
            null,
            region
        )
        // The request flow is moved onto Dispatchers.IO before it is collected.
        fetchNews.flowOn(Dispatchers.IO).catch(
            TopicErrorHandler(
                viewModel, null, 0
            ) as suspend FlowCollector<Any?>.(Throwable) -> Unit
        ).collect(
            TopicDataCollector(
                viewModel, 0
            )
        )
    }
}
