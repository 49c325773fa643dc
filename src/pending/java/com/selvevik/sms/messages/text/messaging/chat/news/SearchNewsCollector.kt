package com.selvevik.sms.messages.text.messaging.chat.news

import kotlinx.coroutines.flow.FlowCollector

class SearchNewsCollector(
    private val outer: NewsRepository,
    private val query: String,
    private val filter: String
) {
    suspend fun collect(collector: FlowCollector<Any?>) {
        val api = outer.newsService
        // params is fixed at 1 and step at 20; only query and filter vary per collector.
        collector.emit(api.searchNews(
            params = 1,
            step = 20,
            query = query,
            filter = filter
        ))
    }
}
