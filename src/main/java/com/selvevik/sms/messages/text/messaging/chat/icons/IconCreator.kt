/*
 * Wraps a drawable in an adaptive icon: an adaptive icon is returned as it is, and any other
 * drawable becomes the foreground of a new adaptive icon over a solid background colour, which
 * defaults to white.
 */
package com.selvevik.sms.messages.text.messaging.chat.icons

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AdaptiveIconDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.Keep
import android.graphics.drawable.AdaptiveIconDrawable as AdaptiveWrapperDrawable
import com.selvevik.sms.messages.text.messaging.chat.extensions.scale

@Keep
class IconCreator(
) {
    companion object {
        private var instance: IconCreator? = null

        @JvmField
        val LEGACY_ICON_SCALE = .75f * (1f / (1 + 2 * AdaptiveIconDrawable.getExtraInsetFraction()))

        @JvmField
        val PROMOTION_ICON_SCALE = .5f * (1f / (1 + 2 * AdaptiveIconDrawable.getExtraInsetFraction()))

    }

    fun wrapToAdaptiveIcon(context: Context, icon: Drawable?, iconBackColor: Int = Color.WHITE): AdaptiveWrapperDrawable? {
        if (icon == null) {
            return null
        }
        val iconDrawable: AdaptiveWrapperDrawable = when (icon) {
            is AdaptiveWrapperDrawable -> icon
            is AdaptiveIconDrawable -> AdaptiveWrapperDrawable(icon.background, icon.foreground)
            else -> {
                val drawableWrapper = EmptyWrapper()
                val wrapped = AdaptiveWrapperDrawable(ColorDrawable(iconBackColor), drawableWrapper).apply {
                    setBounds(0, 0, 1, 1)
                }
                // The drawable is scaled by 1 minus the inset fraction, which is 0.75 with the
                // platform value, and is set only after the adaptive icon is built.
                drawableWrapper.setDrawable(icon.scale(1 - AdaptiveIconDrawable.getExtraInsetFraction()))
                wrapped
            }
        }
        return iconDrawable
    }

}
