/*
 * Flow body that emits one searchNews result for the stored query and filter on each collection,
 * with the first two arguments fixed at 1 and 20.
 */
package com.selvevik.sms.messages.text.messaging.chat.news

import kotlinx.coroutines.flow.FlowCollector

class SearchNewsCollector(
    private val outer: NewsRepository,
    private val query: String,
    private val filter: String
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collect(collector)

    suspend fun collect(collector: FlowCollector<Any?>) {
        val api = NewsRepository.getNewsService(outer)
        collector.emit(api.searchNews(1, 20, query, filter))
    }
}
