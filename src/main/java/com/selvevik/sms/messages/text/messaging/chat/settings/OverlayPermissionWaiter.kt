/*
 * Suspends the caller, polling every 200 ms until overlay permission is granted. It then turns on
 * the quick-reply pref, logs the event, reloads the settings and brings SettingsMsgActivity back
 * to the front.
 */
package com.selvevik.sms.messages.text.messaging.chat.settings

import android.content.Intent
import android.os.Build
import android.provider.Settings
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.SettingsMsgActivity
import kotlinx.coroutines.delay

suspend fun SettingsMsgActivity.waitForOverlayPermission() {
    // Poll until the overlay permission has been granted
    while (!Settings.canDrawOverlays(this)) {
        // delay is cancellable, so cancelling the calling coroutine ends the wait.
        delay(200)
    }
    if (Settings.canDrawOverlays(this)) {
        appPrefs.putBoolean3("notification_quick_reply", true)
        AppUtils.logAnalyticsEvent(null, "sett_quick_reply")

    } else {
        appPrefs.putBoolean3("notification_quick_reply", false)
    }
    reloadSettings()

    val intent = Intent(this, SettingsMsgActivity::class.java)
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_CLEAR_TASK
    // Above Android 10, startActivity is used; on older versions startActivityIfNeeded is used
    // with request code 0.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
        startActivity(intent)
    } else {
        startActivityIfNeeded(intent, 0)
    }

}
