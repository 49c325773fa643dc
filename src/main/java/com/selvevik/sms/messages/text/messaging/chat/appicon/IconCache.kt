package com.selvevik.sms.messages.text.messaging.chat.appicon

import android.graphics.drawable.Drawable

/** Promotion-row icons loaded so far, by package name (AppIconLoader stores each one here). */
object IconCache {
    val icons = HashMap<String, Drawable>()
}
