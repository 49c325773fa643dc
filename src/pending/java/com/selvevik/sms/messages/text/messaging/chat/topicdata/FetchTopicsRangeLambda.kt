package com.selvevik.sms.messages.text.messaging.chat.topicdata

import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.topics.viewmodel.TopicViewModel
import com.selvevik.sms.messages.text.messaging.chat.dispatchers.IoDispatcher
import com.selvevik.sms.messages.text.messaging.chat.flow.FlowBuilder
import com.selvevik.sms.messages.text.messaging.chat.flow.FlowCollector2

/**
 * Makes the same request as FetchTopicsLambda, but passes 0 instead of 1 to the error handler and
 * the data collector.
 */
class FetchTopicsRangeLambda(
    private val viewModel: TopicViewModel,
    private val languageCode: String,
    private val category: String,
    private val region: String
) {
    suspend fun fetch() {
        // currentPage and perPage are read here, so paging updates made during collection apply
        // only to the next fetch.
        val fetchNews = viewModel.getNewsApiHelperImpl().fetchNews(
            languageCode,
            viewModel.currentPage,
            viewModel.perPage,
            category,
            null,
            region = region
        )
        // The request flow is moved onto IoDispatcher.IO before it is collected.
        FlowCollector2(
            FlowBuilder.flowOn(fetchNews, IoDispatcher.IO),
            TopicErrorHandler(
                viewModel, null, 0
            )
        ).collect(
            TopicDataCollector(
                viewModel, 0
            )
        )
    }
}
