package com.selvevik.sms.messages.text.messaging.chat.topicdata

import com.selvevik.sms.messages.text.messaging.chat.news.SearchCollector
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.topics.viewmodel.TopicViewModel
import com.selvevik.sms.messages.text.messaging.chat.dispatchers.IoDispatcher
import com.selvevik.sms.messages.text.messaging.chat.flow.FlowBuilder
import com.selvevik.sms.messages.text.messaging.chat.flow.FlowCollector2
import com.selvevik.sms.messages.text.messaging.chat.flow.FlowSource

/**
 * Runs a search for one topic id and delivers the results to the TopicViewModel.
 */
class FetchTopicLambda(
    private val viewModel: TopicViewModel,
    private val topicId: String
) {
    suspend fun fetch() {
        val repository = viewModel.getNewsApiHelperImpl()
        val collector = SearchCollector(repository, topicId, null)
        val source = FlowSource(collector)

        // The search source is moved onto IoDispatcher.IO before any collector is attached.
        val flow = FlowBuilder.flowOn(source, IoDispatcher.IO)

        // The error handler and the data collector both take 2, unlike the 1 and 0 used by the
        // paged topic fetches.
        val collector1 = TopicErrorHandler(viewModel, null, 2)
        val c = FlowCollector2(flow, collector1)

        val collector2 = TopicDataCollector(
            viewModel,
            2
        )
        c.collect(collector2)
    }
}
