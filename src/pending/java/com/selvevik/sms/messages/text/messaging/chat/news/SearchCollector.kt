package com.selvevik.sms.messages.text.messaging.chat.news

import kotlinx.coroutines.flow.FlowCollector

class SearchCollector(
    private val outer: NewsRepository,
    private val query: String
) {
    suspend fun collect(collector: FlowCollector<Any?>) {
        val api = outer.newsService
        // Each collect call emits exactly one value: the topics for the query.
        collector.emit(api.getTopics(query))
    }
}
