/*
 * Polls every 200 ms until the app may draw overlays, then starts OverlayPermissionCoroutine for
 * the same activity on the main scope. The class is itself a suspending function of a
 * CoroutineScope, so it can be passed as a coroutine block; the scope it receives goes unused.
 */
package com.selvevik.sms.messages.text.messaging.chat.notificationsettings

import android.provider.Settings
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.notificationMsg.NotificationSettingsMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import com.selvevik.sms.messages.text.messaging.chat.utils.UiUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OverlayPermissionWaiter(private val activity: NotificationSettingsMsgActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // wait until permission is granted
        while (!Settings.canDrawOverlays(activity)) {
            // There is no timeout, so polling continues until permission arrives or the calling
            // coroutine is cancelled at this delay.
            delay(200L)
        }

        // permission granted → launch the follow-up coroutine
        try {
            AppScopes.getMainScope().launch(block = OverlayPermissionCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
        } catch (e: Exception) {
            // Only errors thrown while launching are caught; failures inside the launched
            // coroutine are not.
            UiUtils.logError("setClick: ", e.message, "MessageAppLog")
        }
    }
}
