/*
 * Runs findApps on a search string and delivers a non-empty result list to a SuggestionCallback on
 * the main thread; as a suspend extension on HomeSectionAdapter, the search runs in the caller's
 * coroutine context until the final switch.
 */
package com.selvevik.sms.messages.text.messaging.chat.drawer

import sms.app.messages.app.message.box.message.me.appcomman.models.SitePlugSuggestionItem
import com.selvevik.sms.messages.text.messaging.chat.appsearch.findApps
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeSectionAdapter.appSearch(searchText: String, listener: SuggestionCallback) {
    val activity = HomeSectionAdapter.getActivity(this)
    if (activity.isFinishing || activity.isDestroyed) return
    // Queries shorter than three characters are ignored
    if (!AppScopes.isValidString(searchText) || searchText.length < 3) return
    var bundle_data: ArrayList<SitePlugSuggestionItem?>? = ArrayList()

    // If findApps throws, the trace is printed and the empty list stays, so the emptiness check
    // ends the call.
    try {
        bundle_data = ArrayList(findApps(activity, searchText))
    } catch (e: Exception) {
        e.printStackTrace()
    }

    // An empty result returns silently; the listener only ever receives non-empty lists.
    if (bundle_data!!.isEmpty()) return
    // Results are handed over on the main thread
    withContext(Dispatchers.Main) { listener.invoke(bundle_data!!) }
}
