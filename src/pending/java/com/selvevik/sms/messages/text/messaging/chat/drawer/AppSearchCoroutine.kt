package com.selvevik.sms.messages.text.messaging.chat.drawer

import com.selrabex.systemlauncher.databases.entity.AppLauncher
import com.selvevik.sms.messages.text.messaging.chat.cache.CacheManager
import com.selvevik.sms.messages.text.messaging.chat.helpers.AppSearchHelper
import com.selvevik.sms.messages.text.messaging.chat.utils.Preconditions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Returns without notifying the listener when the activity is gone, the text is blank or shorter
 * than three characters, or nothing matches.
 */
suspend fun HomeSectionAdapter.appSearch(searchText: String, listener: SuggestionCallback) {
    if (!Preconditions.isActivityAlive(activity)) return
    // Queries shorter than three characters are ignored
    if (!CacheManager.hasText(searchText) || searchText.length < 3) return
    // Starts as an empty list so a search that throws leaves nothing to show and returns at the
    // emptiness check.
    var bundle_data: ArrayList<AppLauncher?>? = ArrayList()

    try {
        bundle_data = AppSearchHelper.searchApps(activity, searchText)
    } catch (e: Exception) {
        e.printStackTrace()
    }

    if (bundle_data!!.isEmpty()) return
    // Results are handed over on the main thread
    withContext(Dispatchers.Main) { listener.showSuggestions(bundle_data!!) }
}
