/*
 * Flow body that, each time it is collected, gets the news service from the repository and emits
 * the getLanguages result once.
 */
package com.selvevik.sms.messages.text.messaging.chat.news

import kotlinx.coroutines.flow.FlowCollector

class FetchAllCollector(
    private val outer: NewsRepository
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collect(collector)

    suspend fun collect(collector: FlowCollector<Any?>) {
        val api = NewsRepository.getNewsService(outer)
        collector.emit(api.getLanguages())
    }
}
