/*
 * Runs a search for one topic id and hands the results to a TopicViewModel. SearchCollector, built
 * from the view model's helper and the id, is the body of a cold flow. No search starts until
 * collect runs at the end of fetch, which suspends until the search finishes or fails.
 */
package com.selvevik.sms.messages.text.messaging.chat.topicdata

import com.selvevik.sms.messages.text.messaging.chat.news.SearchCollector
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.topics.viewmodel.TopicViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class FetchTopicLambda(
    private val viewModel: TopicViewModel,
    private val topicId: String
) {
    suspend fun fetch() {
        val repository = viewModel.getNewsApiHelperImpl()
        val collector = SearchCollector(repository, topicId)
        val source = flow(collector)

        // The search source is moved onto Dispatchers.IO before any collector is attached.
        val flow = source.flowOn(Dispatchers.IO)

        val collector1 = TopicErrorHandler(viewModel, null, 2)
        // catch only sees exceptions from the search source; an exception thrown inside
        // TopicDataCollector passes straight out of fetch.
        val c = flow.catch(collector1 as suspend FlowCollector<Any?>.(Throwable) -> Unit)

        val collector2 = TopicDataCollector(
            viewModel,
            2
        )
        // TopicErrorHandler and TopicDataCollector are both built with 2.
        c.collect(collector2)
    }
}
