/*
 * Runs one paged news request for a NewsViewModel and feeds the results back into it. The request
 * flow comes from the view model's helper, using the view model's current page and page size, and
 * runs on Dispatchers.IO. Upstream failures go to NewsErrorContinuation and each emitted item goes
 * to NewsDataCollector.
 */
package com.selvevik.sms.messages.text.messaging.chat.newsloading

import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.viewmodel.NewsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class FetchNewsLambda(
    private val viewModel: NewsViewModel,
    private val languageCode: String,
    private val category: String,
    private val region: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used, and invoking only runs fetch. This lets the object be passed
     * wherever a suspend block taking a CoroutineScope is expected.
     */
    override suspend fun invoke(p1: CoroutineScope) = fetch()

    suspend fun fetch() {
        val fetchNews = viewModel.getNewsApiHelperImpl().fetchNews(
            languageCode,
            viewModel.currentPage,
            viewModel.perPage,
            category,
            null,
            region
        )
        // catch only handles exceptions from the request flow upstream of it; an exception thrown
        // inside NewsDataCollector passes straight out of fetch.
        fetchNews.flowOn(Dispatchers.IO).catch(
            NewsErrorContinuation(viewModel, null, 0) as suspend FlowCollector<Any?>.(Throwable) -> Unit
        ).collect(
            NewsDataCollector(viewModel, 0)
        )
    }
}
