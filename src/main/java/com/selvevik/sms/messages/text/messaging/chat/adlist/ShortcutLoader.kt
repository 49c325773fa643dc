/*
 * Looks up the launcher shortcuts that a given package publishes for the current user and passes
 * them to the callback. Wherever host permission is missing, the lookup returns null or a step
 * throws, the callback gets an empty list instead.
 */
package com.selvevik.sms.messages.text.messaging.chat.adlist

import android.content.pm.LauncherApps
import android.content.pm.ShortcutInfo
import android.os.Process
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity

inline fun HomeMsgActivity.loadShortcuts(
    packageName: String,
    crossinline callback: (List<ShortcutInfo>) -> Unit
) {
    val emptyList: List<ShortcutInfo> = kotlin.collections.emptyList() // Default fallback

    try {
        val activity: HomeMsgActivity = this
        val service = activity.applicationContext.getSystemService(LauncherApps::class.java) as LauncherApps
        // Without shortcut host permission the query is skipped, because getShortcuts would throw;
        // the empty list is passed on instead.
        val list = if (service.hasShortcutHostPermission()) {
            try {
                val query = LauncherApps.ShortcutQuery()
                    .setQueryFlags(11)
                    .setPackage(packageName)
                
                // A null result also becomes the empty list, so the callback is not handed null.
                service.getShortcuts(query, Process.myUserHandle()) ?: emptyList
            } catch (e: Exception) {
                e.printStackTrace()
                emptyList
            }
        } else {
            emptyList
        }

        callback.invoke(list)
    } catch (e: Exception) {
        e.printStackTrace()
        callback.invoke(emptyList) // Invoke with default on exception
    }
}
