/*
 * Runs one countdown pass: it snaps progress to a start value, then either stops it or animates it
 * down to zero.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import com.selvevik.sms.messages.text.messaging.chat.OooOo00.OooOO0O
import androidx.compose.runtime.MutableState
import androidx.compose.animation.core.tween
import java.util.concurrent.CancellationException

internal suspend fun CountdownTickLoop(
    progress: Animatable<Float, AnimationVector1D>,
    tickSeconds: Float,
    totalSeconds: Int,
    progressEnabled: MutableState<Boolean>
) {
    progress.snapTo(tickSeconds)
    // Stops instead of animating when progress is disabled or the start value is zero, negative or
    // NaN.
    if (!progressEnabled.value || !(progress.value > 0f)) {
        progress.stop()
    } else {
        // The duration comes from totalSeconds alone, not the start value: totalSeconds 5 gives a
        // 5000 ms tween.
        val fullDurationMs = totalSeconds * 1000
        try {
            val spec = tween(fullDurationMs, easing = OooOO0O.Wja3o2vx62())
            progress.animateTo(0f, spec)
        } catch (e: CancellationException) {
            // Cancellation of the countdown animation is ignored.
        }
    }
}
