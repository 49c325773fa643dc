/*
 * Latches a boolean state to true once a float state turns positive; zero or negative values are
 * filtered out and never reset it.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui

import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.FloatState
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * Collect suspends for as long as the caller's coroutine runs and never completes on its own.
 */
internal suspend fun RewardedSaveCollector(
    state: FloatState,
    saveState: MutableState<Boolean>
) = snapshotFlow { state.floatValue }
    .map { it > 0f }
    .filter { it }
    .collect { saveState.value = it }
