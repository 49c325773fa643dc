/*
 * Loads a package's icon on the calling coroutine's context and stores it in IconCache under the
 * package name. It then switches to the main dispatcher to hand the icon to the callback.
 */
package com.selvevik.sms.messages.text.messaging.chat.appicon

import android.content.pm.PackageManager

import com.selvevik.sms.messages.text.messaging.chat.dispatch.AdCallback
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppIconLoader(
    private val packageManager: PackageManager,
    private val packageName: String,
    private val activity: HomeMsgActivity,
    private val target: AdCallback
) {

    suspend fun load() {
        // Falls back to a placeholder icon when the package's icon can't be loaded
        val drawable = try {
            packageManager.getApplicationIcon(packageName)
        } catch (e: Exception) {
            activity.getDrawable(com.selvevik.sms.messages.text.messaging.chat.R.drawable.ic_game_controller)!!
        }

        // The cache entry is written before the callback runs, so the callback can already find it
        // in IconCache.
        IconCache.icons[packageName] = drawable

        withContext(Dispatchers.Main) {
            target.invoke(drawable)
        }
    }
}
