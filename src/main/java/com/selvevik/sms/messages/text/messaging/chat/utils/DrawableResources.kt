package com.selvevik.sms.messages.text.messaging.chat.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** The drawable resource resId, themed for context; null when it can't be loaded. */
fun getDrawableFromRes(resId: Int, context: Context): Drawable? = ContextCompat.getDrawable(context, resId)
