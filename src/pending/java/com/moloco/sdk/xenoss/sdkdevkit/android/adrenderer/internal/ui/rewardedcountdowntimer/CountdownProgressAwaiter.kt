/*
 * Halts any animation running on the countdown progress Animatable, leaving its value where that
 * animation stopped.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal suspend fun CountdownProgressAwaiter(
    controller: Animatable<Float, AnimationVector1D>,
) {
    controller.stop()
}
