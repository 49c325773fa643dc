package com.selvevik.sms.messages.text.messaging.chat.extensions

import android.view.View
import com.selrabex.common.utilities.feedback.custom.LibSafeClickListener

/** Clicks closer together than the safe-click interval are dropped, so a double tap acts once. */
fun View.setOnSafeClickListener(onSafeClick: (View) -> Unit) {
    setOnClickListener(LibSafeClickListener(0, onSafeClick, 1, null))
}

/** Gives [view] the drawable [resId] as its background. */
fun setBackgroundDrawableRes(resId: Int, view: View) {
    view.setBackgroundResource(resId)
}

/** Sets the top padding to [top] pixels and keeps the other three sides. */
fun View.setTopPadding(top: Int) {
    setPadding(paddingLeft, top, paddingRight, paddingBottom)
}
