/*
 * Wraps a context and query, and invoking it returns CoroutineLauncher.fetchSitePlugSuggestions
 * for them as is, including a possible null.
 */
package com.selvevik.sms.messages.text.messaging.chat.siteplugin

import android.content.Context
import sms.app.messages.app.message.box.message.me.appcomman.models.SitePlugSuggestionItem

class SitePlugSuggestionsFetcher(
    private val appContext: Context,
    private val query: String
) {

    suspend operator fun invoke(): List<SitePlugSuggestionItem>? {
        return CoroutineLauncher.fetchSitePlugSuggestions(appContext, query)
    }
}
