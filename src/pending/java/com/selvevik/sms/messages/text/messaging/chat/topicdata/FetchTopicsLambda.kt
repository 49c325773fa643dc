package com.selvevik.sms.messages.text.messaging.chat.topicdata

import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.topics.viewmodel.TopicViewModel
import com.selvevik.sms.messages.text.messaging.chat.dispatchers.IoDispatcher
import com.selvevik.sms.messages.text.messaging.chat.flow.FlowBuilder
import com.selvevik.sms.messages.text.messaging.chat.flow.FlowCollector2

/**
 * Makes the same paged request as FetchTopicsRangeLambda; only the value 1 given to both handlers
 * differs.
 */
class FetchTopicsLambda(
    private val viewModel: TopicViewModel,
    private val languageCode: String,
    private val category: String,
    private val region: String
) {
    suspend fun fetch() {
        // Page number and page size are taken from the view model once, when fetch runs.
        val fetchNews = viewModel.getNewsApiHelperImpl().fetchNews(
            languageCode,
            viewModel.currentPage,
            viewModel.perPage,
            category,
            null,
            region = region
        )

        // Errors go to TopicErrorHandler and data to TopicDataCollector, each given 1.
        FlowCollector2(
            FlowBuilder.flowOn(fetchNews, IoDispatcher.IO),
            TopicErrorHandler(viewModel, null, 1)
        ).collect(
            TopicDataCollector(viewModel, 1)
        )
    }
}
