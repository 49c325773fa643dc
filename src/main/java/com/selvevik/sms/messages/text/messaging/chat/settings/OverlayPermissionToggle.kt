/*
 * Waits for the overlay permission, then flips the stored quick-reply preference and logs an
 * analytics event. It then reloads the settings screen and launches OverlayWidgetUpdateSuspend on
 * the main scope.
 */
package com.selvevik.sms.messages.text.messaging.chat.settings

import android.provider.Settings
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.SettingsMsgActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun overlayPermissionToggle(activity: SettingsMsgActivity) {
    // Poll until the overlay permission has been granted
    while (!Settings.canDrawOverlays(activity))
    {
        // Suspends rather than blocks, rechecking every 200 ms, so the calling coroutine stays
        // here as long as permission is denied.
        delay(200)
    }
    if (Settings.canDrawOverlays(activity)) {
        // Writes the negation of the current value (default false), so a first grant stores true
        // and a repeat flips it back to false.
        activity.appPrefs.putBoolean3(
            "notification_quick_reply",
            !activity.appPrefs.getBooleanWithDefault("notification_quick_reply", false)
        )
        AppUtils.logAnalyticsEvent(null, "sett_allow_perm_overlay")
    } else {
        AppUtils.logAnalyticsEvent(null, "sett_dont_allow_perm_overlay")
    }
    activity.reloadSettings()
    AppScopes.getMainScope().launch {
        OverlayWidgetUpdateSuspend(activity, null).invoke(this, null)
    }
}
