package com.selvevik.sms.messages.text.messaging.chat.applauncher

import com.selrabex.systemlauncher.databases.entity.AppLauncher
import com.selvevik.sms.messages.text.messaging.chat.activityutils.isValid
import com.selvevik.sms.messages.text.messaging.chat.appsearch.findApps
import com.selvevik.sms.messages.text.messaging.chat.stringutils.isValidString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AppDrawerAdapter.searchApps(query: String, state: AppDrawerState) {
    if (!activity.isValid()) {
        return
    }
    // Invalid queries and those under 3 characters return early, leaving earlier results as they
    // are.
    if (!query.isValidString() || query.length < 3) {
        return
    }
    val launchersTemp = try {
        findApps(activity, query) as ArrayList<AppLauncher>
    } catch (e: Exception) {
        e.printStackTrace()
        arrayListOf()
    }

    // Empty results never touch the UI; others are delivered on the main thread.
    if (launchersTemp.isNotEmpty())
        withContext(Dispatchers.Main) {
            LauncherLoadCoroutine(state, launchersTemp)
        }
}
