package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui

import androidx.compose.runtime.snapshotFlow
import com.selvevik.sms.messages.text.messaging.chat.Oooo00O.Ooooo0o
import com.selvevik.sms.messages.text.messaging.chat.Oooo00O.o0000o
import kotlinx.coroutines.flow.map

internal suspend fun RewardedAwaitCollector(
    state: o0000o,
    awaitState: Ooooo0o<Boolean>
) {
    // Every change is written through, so awaitState turns false again once the value reaches zero
    // or above.
    snapshotFlow { state.floatValue }
        .map { value -> value < 0f }
        .collect { awaitState.value = it }
}
