package com.selvevik.sms.messages.text.messaging.chat.news

import kotlinx.coroutines.flow.FlowCollector

class FetchAllCollector(
    private val outer: NewsRepository
) {
    suspend fun collect(collector: FlowCollector<Any?>) {
        val api = outer.newsService
        // Takes no input, so every collect emits the same getLanguages call once.
        collector.emit(api.getLanguages())
    }
}
