package com.selvevik.sms.messages.text.messaging.chat.mathutils

import android.content.Context
import com.selvevik.sms.messages.text.messaging.chat.gamezone.isPlayzenEnabled

/** The game check as the search screen's suggestion loader names it. */
object MathUtils {
    @JvmStatic
    fun canLoadGame(context: Context?): Boolean = isPlayzenEnabled(context)
}
