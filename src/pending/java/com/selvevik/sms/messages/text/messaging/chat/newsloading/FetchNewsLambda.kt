package com.selvevik.sms.messages.text.messaging.chat.newsloading

import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.viewmodel.NewsViewModel
import com.selvevik.sms.messages.text.messaging.chat.dispatchers.IoDispatcher
import com.selvevik.sms.messages.text.messaging.chat.flow.FlowBuilder
import com.selvevik.sms.messages.text.messaging.chat.flow.FlowCollector2

/**
 * Loads one page of news into the given NewsViewModel, using the view model's own paging values.
 */
class FetchNewsLambda(
    private val viewModel: NewsViewModel,
    private val languageCode: String,
    private val category: String,
    private val region: String
) {
    suspend fun fetch() {
        // currentPage and perPage are read once here, so later changes on the view model do not
        // alter this request.
        val fetchNews = viewModel.getNewsApiHelperImpl().fetchNews(
            languageCode,
            viewModel.currentPage,
            viewModel.perPage,
            category,
            null,
            region = region
        )
        // The error continuation and the data collector are both given 0.
        FlowCollector2(
            FlowBuilder.flowOn(fetchNews, IoDispatcher.IO),
            NewsErrorContinuation(viewModel, null, 0)
        ).collect(
            NewsDataCollector(viewModel, 0)
        )
    }
}
