package com.selvevik.sms.messages.text.messaging.chat.imagefragment

import android.animation.ValueAnimator
import android.widget.LinearLayout

// Every variant applies the animated height to the layout in the same way.
class HeightAnimatorListener(private val layout: LinearLayout, private val variant : Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must be built with int values, or this cast throws.
        val newHeight = animation.animatedValue as Int
        layout.layoutParams.height = newHeight
        // Changing the height alone doesn't re-measure the layout.
        layout.requestLayout()
    }

}
