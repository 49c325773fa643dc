package com.selvevik.sms.messages.text.messaging.chat.appsearch

import android.content.Context
import android.content.Intent
import com.selrabex.systemlauncher.databases.entity.AppLauncher
import java.util.Locale

/**
 * The launchable apps whose label contains query, ignoring case, sorted by label; each carries
 * its package, activity and icon so the drawer's search results can show and open it.
 */
fun findApps(context: Context, query: String): ArrayList<AppLauncher> {
    val packageManager = context.packageManager
    val launcherIntent = Intent(Intent.ACTION_MAIN, null).addCategory(Intent.CATEGORY_LAUNCHER)
    val needle = query.trim().lowercase(Locale.getDefault())
    val found = ArrayList<AppLauncher>()
    for (info in packageManager.queryIntentActivities(launcherIntent, 0)) {
        val label = info.loadLabel(packageManager).toString()
        if (label.lowercase(Locale.getDefault()).contains(needle)) {
            val launcher = AppLauncher()
            launcher.title = label
            launcher.packageName = info.activityInfo.packageName
            launcher.activityName = info.activityInfo.name
            launcher.drawable = info.loadIcon(packageManager)
            found.add(launcher)
        }
    }
    found.sortBy { it.title.lowercase(Locale.getDefault()) }
    return found
}
