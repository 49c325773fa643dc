package com.selvevik.sms.messages.text.messaging.chat.adlist

import android.view.View
import android.view.ViewGroup
import com.selvevik.sms.messages.text.messaging.chat.viewcoroutines.OooOo00
import com.selvevik.sms.messages.text.messaging.chat.viewcoroutines.o00000O0
import com.selvevik.sms.messages.text.messaging.chat.functions2.Oooo0oO

/**
 * Applies window insets to a view; a side given as -1 takes the inset value.
 */
class WindowInsetsPadder(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
    val mode: Int,
) : OooOo00 {

    override fun OyIbF7L6XB(
        view: View,
        insets: o00000O0,
    ): o00000O0 {
        // Any mode other than 0 or 1, for example 2, takes the consuming branch.
        when (mode) {
            0 -> { // MARGINS
                val v = Oooo0oO.BsUTWEAMAI(view, "view", insets, 647, "getInsets(...)")
                // The layout params must be MarginLayoutParams, or the cast throws. Setting them
                // again makes the view lay out anew.
                view.setLayoutParams(
                    (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        leftMargin = if (left == -1) v.HISPj7KHQ7 else left
                        topMargin = if (top == -1) v.Wja3o2vx62 else top
                        rightMargin = if (right == -1) v.eyd3OXAZgV else right
                        bottomMargin = if (bottom == -1) v.DxDJysLV5r else bottom
                    }
                )
                return insets
            }
            1 -> { // PADDING
                val v = Oooo0oO.BsUTWEAMAI(view, "view", insets, 647, "getInsets(...)")
                // Padding replaces all four sides, and any value but -1, including 0, is used as
                // given. For example, left 16 and right -1 with a right inset of 24 give 16 and
                // 24.
                view.setPadding(
                    if (left == -1) v.HISPj7KHQ7 else left,
                    if (top == -1) v.Wja3o2vx62 else top,
                    if (right == -1) v.eyd3OXAZgV else right,
                    if (bottom == -1) v.DxDJysLV5r else bottom
                )
                return insets
            }
            else -> { // PADDING, CONSUMING
                val v = Oooo0oO.BsUTWEAMAI(view, "view", insets, 647, "getInsets(...)")
                view.setPadding(
                    if (left == -1) v.HISPj7KHQ7 else left,
                    if (top == -1) v.Wja3o2vx62 else top,
                    if (right == -1) v.eyd3OXAZgV else right,
                    if (bottom == -1) v.DxDJysLV5r else bottom
                )
                // Only this branch returns something other than the insets it received.
                return o00000O0.HISPj7KHQ7
            }
        }
    }
}
