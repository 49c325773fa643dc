package com.selvevik.sms.messages.text.messaging.chat.viewhelpers

import android.view.View
import androidx.core.view.OneShotPreDrawListener

/** Runs an action once, just before the view's next draw (androidx OneShotPreDrawListener). */
object ViewHelper {
    @JvmStatic
    fun attach(view: View, action: Runnable): OneShotPreDrawListener = OneShotPreDrawListener.add(view, action)
}
