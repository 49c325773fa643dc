package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui

import androidx.compose.runtime.snapshotFlow
import com.selvevik.sms.messages.text.messaging.chat.Oooo00O.Ooooo0o
import com.selvevik.sms.messages.text.messaging.chat.Oooo00O.o0000o
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * Only ever writes true: values of zero or below are filtered out, so saveState is never reset to
 * false here.
 */
internal suspend fun RewardedSaveCollector(
    state: o0000o,
    saveState: Ooooo0o<Boolean>
) = snapshotFlow { state.floatValue }
    .map { it > 0f }
    .filter { it }
    .collect { saveState.value = it }
