package com.selvevik.sms.messages.text.messaging.chat.mathutils

/** The value kept within 0..max, as a panel offset stays on the screen. */
fun Float.clampToRange(max: Int): Float = coerceIn(0f, max.toFloat())
