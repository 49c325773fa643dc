/*
 * Changes a view's horizontal margins in place; AdCarousel uses it to clear the pager's end
 * margin.
 */
package com.selvevik.sms.messages.text.messaging.chat.carousel

import android.view.View
import android.view.ViewGroup

object ViewMargins {
    private const val TAG = "CarouselAds"

    /** Sets the left/right margins of a view; -1 keeps the current value. */
    @JvmStatic
    fun setMargins(view: View, left: Int, right: Int) {
        val params = view.layoutParams
        // Views whose layout params have no margins are left unchanged. requestLayout is needed
        // for the new margins to take effect.
        if (params is ViewGroup.MarginLayoutParams) {
            params.setMargins(
                if (left == -1) params.leftMargin else left,
                params.topMargin,
                if (right == -1) params.rightMargin else right,
                params.bottomMargin
            )
            view.requestLayout()
        }
    }
}
