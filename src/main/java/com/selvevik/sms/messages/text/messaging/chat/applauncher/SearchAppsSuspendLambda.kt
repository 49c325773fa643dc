/*
 * Runs an app search for the drawer and hands the resulting list to the given handler on the main
 * thread.
 */
package com.selvevik.sms.messages.text.messaging.chat.applauncher

import com.selrabex.systemlauncher.databases.entity.AppLauncher
import com.selvevik.sms.messages.text.messaging.chat.appsearch.findApps
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AppDrawerAdapter.searchApps(query: String, state: HomeActionHandler) {
    val activity = AppDrawerAdapter.getActivity(this)
    // If the activity is finishing or destroyed, the search returns without calling the handler.
    if (activity.isFinishing || activity.isDestroyed) {
        return
    }
    // Queries that fail isValidString or are shorter than 3 characters never reach the handler, so
    // the handler gets nothing new.
    if (!AppScopes.isValidString(query) || query.length < 3) {
        return
    }
    // Any exception from findApps becomes an empty list, so the handler is still called.
    val launchersTemp = try {
        findApps(activity, query)
    } catch (e: Exception) {
        e.printStackTrace()
        arrayListOf()
    }

    // Results, empty ones included, are delivered on the main thread.
    withContext(Dispatchers.Main) {
        state.invoke(launchersTemp)
    }
}
