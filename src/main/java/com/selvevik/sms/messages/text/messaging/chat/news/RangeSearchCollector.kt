/*
 * Flow body that passes all six stored values, in order, to getNews on the repository's news
 * service and emits the one response on each collection.
 */
package com.selvevik.sms.messages.text.messaging.chat.news

import kotlinx.coroutines.flow.FlowCollector

class RangeSearchCollector(
    private val outer: NewsRepository,
    private val token: String,
    private val min: Int,
    private val max: Int,
    private val from: String,
    private val to: String?,
    private val date: String?
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collect(collector)

    suspend fun collect(collector: FlowCollector<Any?>) {
        val api = NewsRepository.getNewsService(outer)
        // A null to or date is passed through unchanged.
        collector.emit(api.getNews(token, min, max, from, to, date))
    }
}
