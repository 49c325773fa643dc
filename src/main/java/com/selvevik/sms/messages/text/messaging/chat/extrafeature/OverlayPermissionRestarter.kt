/*
 * Polls until the app may draw over other apps, then stores the quick-reply flag as true, logs an
 * analytics event and brings HomeMsgActivity to the front. It suspends until the permission is
 * granted or its coroutine is cancelled. Any exception after the wait is caught and ignored.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature

import android.content.Intent
import android.os.Build
import android.provider.Settings
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity
import kotlinx.coroutines.delay

internal class OverlayPermissionRestarter(
    private val fragment: MessengerFragment,
) {

    suspend fun run() {

        while (!Settings.canDrawOverlays(fragment.activity!!)) {
            // The check repeats every 200 ms. The activity is force-unwrapped on each check, so
            // the fragment must stay attached while waiting.
            delay(200)
        }

        try {
            if (Settings.canDrawOverlays(fragment.activity!!)) {
                val prefs = fragment.appPrefs
                // This sets the stored quick-reply flag to true. The default
                // is false.
                prefs.putBoolean("notification_quick_reply", true)
                AppUtils.logAnalyticsEvent(null, "home_allow_display_overlay")
            } else {
                AppUtils.logAnalyticsEvent(null, "home_dont_allow_display_overlay")
            }

            val it = Intent(fragment.activity!!, HomeMsgActivity::class.java)
            // REORDER_TO_FRONT moves an existing HomeMsgActivity in the task to the front instead
            // of stacking a new one.
            it.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            // Above API 29 the code uses startActivity, and on API 29 and below it uses
            // startActivityIfNeeded with request code 0.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                fragment.activity?.startActivity(it)
            } else {
                fragment.activity?.startActivityIfNeeded(it, 0)
            }
        } catch (e: Exception) {

        }

    }

}
