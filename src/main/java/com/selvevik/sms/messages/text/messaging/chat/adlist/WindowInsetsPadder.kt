/*
 * Sets a view's four edges from window insets. Each side takes its fixed value, or the matching
 * inset when that side is -1. The mode decides whether margins or padding are set, and whether the
 * insets are returned unchanged or reported as consumed.
 */
package com.selvevik.sms.messages.text.messaging.chat.adlist

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Applies window insets to a view; a side given as -1 takes the inset value.
 */
class WindowInsetsPadder(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
    val mode: Int,
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        // Mode 0 sets margins and mode 1 sets padding. Any other value sets padding and consumes
        // the insets.
        when (mode) {
            0 -> { // MARGINS
                val v = insets.getInsets(647)
                // This cast needs MarginLayoutParams; any other layout params type throws
                // ClassCastException here.
                view.setLayoutParams(
                    (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        leftMargin = if (left == -1) v.left else left
                        topMargin = if (top == -1) v.top else top
                        rightMargin = if (right == -1) v.right else right
                        bottomMargin = if (bottom == -1) v.bottom else bottom
                    }
                )
                return insets
            }
            1 -> { // PADDING
                val v = insets.getInsets(647)
                // Example: with left=16 and top=-1, a 24 px top inset gives left padding 16 and
                // top padding 24.
                view.setPadding(
                    if (left == -1) v.left else left,
                    if (top == -1) v.top else top,
                    if (right == -1) v.right else right,
                    if (bottom == -1) v.bottom else bottom
                )
                return insets
            }
            else -> { // PADDING, CONSUMING
                val v = insets.getInsets(647)
                view.setPadding(
                    if (left == -1) v.left else left,
                    if (top == -1) v.top else top,
                    if (right == -1) v.right else right,
                    if (bottom == -1) v.bottom else bottom
                )
                // Unlike the two branches above, this one reports that no insets are left rather
                // than passing them on.
                return WindowInsetsCompat.CONSUMED
            }
        }
    }
}
