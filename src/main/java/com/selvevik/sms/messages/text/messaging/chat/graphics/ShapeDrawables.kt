package com.selvevik.sms.messages.text.messaging.chat.graphics

import android.graphics.drawable.GradientDrawable

/** A solid drawable of the given GradientDrawable shape (0 rectangle, 1 oval, ...) in color. */
fun createShapeDrawable(shape: Int, color: Int): GradientDrawable =
    GradientDrawable().apply {
        this.shape = shape
        setColor(color)
    }
