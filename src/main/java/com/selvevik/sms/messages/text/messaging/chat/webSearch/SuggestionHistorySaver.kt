/*
 * Runs SaveSuggestionAndFetch for the given view model and item on the IO dispatcher and throws
 * away its result; the received scope and the completion argument go unused.
 */
package com.selvevik.sms.messages.text.messaging.chat.webSearch

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.web_search.data.WebSearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import sms.app.messages.app.message.box.message.me.appcomman.models.SitePlugSuggestionItem

class SuggestionHistorySaver(
    private val viewModel: WebSearchViewModel,
    private val item: SitePlugSuggestionItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Unlike SuggestionFetcher, this catches nothing, so errors reach whoever launched the
        // block.
        withContext(Dispatchers.IO, SaveSuggestionAndFetch(viewModel, item, null) as suspend CoroutineScope.() -> Any?)
    }
}
