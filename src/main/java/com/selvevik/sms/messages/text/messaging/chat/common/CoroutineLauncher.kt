package com.selvevik.sms.messages.text.messaging.chat.common

import android.app.Activity
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.openUrl
import com.selvevik.sms.messages.text.messaging.chat.runtime.BackupControl

/** The news reel's helpers for opening an article and for taps that must not run twice. */
object CoroutineLauncher {
    /** How long after a tap the other taps that share its flag are ignored. */
    private const val DEBOUNCE_MILLIS = 500L

    /** Opens the page in a custom tab (Chrome when installed), or else in any app that shows it. */
    @JvmStatic
    fun openUrlInBrowser(activity: Activity, uri: Uri) {
        openUrl(activity, uri.toString())
    }

    /**
     * Runs [action] unless a tap sharing [backupControl] ran less than DEBOUNCE_MILLIS ago, so a
     * double tap on back or share runs once.
     */
    @JvmStatic
    fun debounceActionOrNavigate(backupControl: BackupControl, action: () -> Unit) {
        if (backupControl.value) return
        backupControl.value = true
        Handler(Looper.getMainLooper()).postDelayed({ backupControl.value = false }, DEBOUNCE_MILLIS)
        action()
    }
}
