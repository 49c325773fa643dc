/*
 * Flow body that, on each collection, looks up the repository's news service and emits the
 * getTopics result for the stored query once.
 */
package com.selvevik.sms.messages.text.messaging.chat.news

import kotlinx.coroutines.flow.FlowCollector

class SearchCollector(
    private val outer: NewsRepository,
    private val query: String
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collect(collector)

    suspend fun collect(collector: FlowCollector<Any?>) {
        val api = NewsRepository.getNewsService(outer)
        collector.emit(api.getTopics(query))
    }
}
