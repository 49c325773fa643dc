package com.selvevik.sms.messages.text.messaging.chat.extensions

import android.graphics.drawable.Drawable
import android.graphics.drawable.ScaleDrawable
import android.view.Gravity

/** This drawable drawn at factor of its bounds (0.75 gives three quarters), centred. */
fun Drawable.scale(factor: Float): Drawable =
    ScaleDrawable(this, Gravity.CENTER, 1f, 1f).apply { level = (factor * 10000).toInt() }
