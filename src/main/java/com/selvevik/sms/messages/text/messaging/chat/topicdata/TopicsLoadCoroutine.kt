package com.selvevik.sms.messages.text.messaging.chat.topicdata

import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.topics.viewmodel.TopicViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The topic list's load, as Java launches it: `new TopicsLoadCoroutine(viewModel, language, null)`.
 * FetchTopicLambda asks the news service for the topics of that language and posts them to
 * TopicViewModel.topics.
 */
class TopicsLoadCoroutine(
    private val viewModel: TopicViewModel,
    private val language: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = FetchTopicLambda(viewModel, language).fetch()
}
