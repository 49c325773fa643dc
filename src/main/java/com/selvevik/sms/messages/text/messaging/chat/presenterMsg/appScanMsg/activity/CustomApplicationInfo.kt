package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.appScanMsg.activity

import android.graphics.drawable.Drawable

/** What the app-scan screen shows of the scanned app. */
data class CustomApplicationInfo(
    val packageName: String,
    val title: String,
    val activityName: String,
    val versionName: String,
    val icon: Drawable?
)
