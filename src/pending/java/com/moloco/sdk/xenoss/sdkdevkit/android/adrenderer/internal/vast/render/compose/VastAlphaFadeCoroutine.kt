package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import com.selvevik.sms.messages.text.messaging.chat.OooOo00.OooOO0O
import androidx.compose.animation.core.tween
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.IdleState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.InactiveState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.PositionState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.PreparingState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.VastProgress

internal suspend fun vastAlphaFadeCoroutine(
    alphaAnimatable: Animatable<Float, AnimationVector1D>,
    startAlpha: Float,
    fadeIn: Boolean,
    renderState: VastProgress,
) {
    alphaAnimatable.snapTo(startAlpha)

    // A fade-in animates to full alpha over the remaining time; every other case takes the else
    // branch.
    if(fadeIn){
        // States without a known position have no remaining time, so alpha goes to full at once.
        val progress: VastProgress = renderState
        // Remaining playback time, never negative
        val remainingTimeMills = when (progress) {
            is PreparingState -> 0
            is PositionState -> {
                val total = progress.totalDurationMillis
                val current = progress.currentPositionMillis
                // A zero total gives 0. Otherwise, for example, total 10000 and current 4000 leave
                // 6000 ms.
                val remaining = if (total == 0L) 0 else (total - current).toInt()
                if (remaining >= 0) remaining else 0
            }
            is InactiveState, IdleState -> 0
        }
        val checkpointMid = tween(remainingTimeMills, easing = OooOO0O.Wja3o2vx62())
        alphaAnimatable.animateTo(
            targetValue = 1f,
            animationSpec = checkpointMid
        )
    }
    else{
        alphaAnimatable.stop()
    }
}
