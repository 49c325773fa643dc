package com.selvevik.sms.messages.text.messaging.chat.adlist

import android.content.pm.ShortcutInfo
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the app shortcuts of one package for the grid item's popup (HomeMsgActivity, on the
 * background scope) and hands the list to the callback (ShortcutCallback), which fills the popup on
 * the UI thread. The last argument is the coroutine's completion, unused here.
 */
class PackageLaunchBlock(
    private val activity: HomeMsgActivity,
    private val packageName: String,
    private val callback: (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.loadShortcuts(packageName) { shortcuts: List<ShortcutInfo> -> callback(shortcuts) }
    }
}
