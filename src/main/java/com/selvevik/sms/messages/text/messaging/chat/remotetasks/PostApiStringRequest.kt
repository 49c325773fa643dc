/*
 * Fetches feedback categories through the ApiViewmodel's repository using two tokens. It also
 * wraps that call in a class that works as a suspend coroutine body taking a CoroutineScope.
 */
package com.selvevik.sms.messages.text.messaging.chat.remotetasks

import com.selvevik.sms.messages.text.messaging.chat.apis.ApiViewmodel
import com.selvevik.sms.messages.text.messaging.chat.model.FeedbackCategoryResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Both strings reach getCategories in the order received, apiToken first.
 */
suspend fun PostApiStringRequest(
    apiViewModel: ApiViewmodel,
    apiToken: String,
    encApiToken: String
): FeedbackCategoryResponse = ApiViewmodel.getApiRepository(apiViewModel).getCategories(apiToken, encApiToken)

/** The coroutine body that Java hands on as `new PostApiStringRequest(viewModel, token, locale, null)`. */
class PostApiStringRequest(
    private val viewModel: ApiViewmodel,
    private val apiToken: String,
    private val encApiToken: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> FeedbackCategoryResponse {
    // Three arguments match no constructor, so this calls the top-level function with the stored
    // fields; the scope and the completion are unused.
    override suspend fun invoke(p1: CoroutineScope) = PostApiStringRequest(viewModel, apiToken, encApiToken)
}
