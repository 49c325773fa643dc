/*
 * Applies each animated value as the ViewPager2's layout height and requests a new layout; both
 * kinds do exactly the same thing.
 */
package com.selvevik.sms.messages.text.messaging.chat.fragment.hilt

import android.animation.ValueAnimator
import androidx.viewpager2.widget.ViewPager2

internal class ViewHeightAnimator(
    private val target: ViewPager2, private val kind: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when(kind) {
            0 -> {
                // The animated value is cast to Int, so the animator must produce Int values, for
                // example one made with ofInt.
                target.layoutParams.height = animation.animatedValue as Int
                target.requestLayout()
            }
            else -> {
                target.layoutParams.height = animation.animatedValue as Int
                target.requestLayout()
            }
        }
    }
}
