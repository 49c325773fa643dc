/*
 * Flow body that emits one getNews result for the stored token, sort and order. The second and
 * third arguments are fixed at 1 and 10, and the fifth is null.
 */
package com.selvevik.sms.messages.text.messaging.chat.news

import kotlinx.coroutines.flow.FlowCollector

class FilteredSearchCollector(
    private val outer: NewsRepository,
    private val token: String,
    private val sort: String,
    private val order: String
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collect(collector)

    suspend fun collect(collector: FlowCollector<Any?>) {
        val api = NewsRepository.getNewsService(outer)
        collector.emit(api.getNews(token, 1, 10, sort, null, order))
    }
}
