/*
 * Mirrors whether a float state is negative into a boolean state, rewriting it on each snapshot
 * change until the collecting coroutine is cancelled.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui

import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.FloatState
import kotlinx.coroutines.flow.map

internal suspend fun RewardedAwaitCollector(
    state: FloatState,
    awaitState: MutableState<Boolean>
) {
    // Zero is not negative, so a value of 0f sets awaitState to false.
    snapshotFlow { state.floatValue }
        .map { value -> value < 0f }
        .collect { awaitState.value = it }
}
