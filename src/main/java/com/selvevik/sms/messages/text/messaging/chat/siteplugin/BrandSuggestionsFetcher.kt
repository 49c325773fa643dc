/*
 * Wraps a brand string and, when invoked, returns the suggestion list that
 * CoroutineLauncher.fetchBrandSuggestions produces for it.
 */
package com.selvevik.sms.messages.text.messaging.chat.siteplugin

import sms.app.messages.app.message.box.message.me.appcomman.models.SitePlugSuggestionItem

class BrandSuggestionsFetcher(
    private val brand: String
) {

    suspend operator fun invoke(): List<SitePlugSuggestionItem> {
        return CoroutineLauncher.fetchBrandSuggestions(brand)
    }
}
