package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer

import com.selvevik.sms.messages.text.messaging.chat.OooOo00.BsUTWEAMAI
import com.selvevik.sms.messages.text.messaging.chat.OooOo00.OooOO0O
import androidx.compose.runtime.MutableState
import com.selvevik.sms.messages.text.messaging.chat.o00OOooo.HISPj7KHQ7
import java.util.concurrent.CancellationException

internal suspend fun CountdownTickLoop(
    progress: BsUTWEAMAI,
    tickSeconds: Float,
    totalSeconds: Int,
    progressEnabled: MutableState<Boolean>
) {
    progress.OooO0O0(tickSeconds)
    // The animation runs only when progress is enabled and the value read back after the call
    // above is positive; otherwise it takes the first branch.
    if (!progressEnabled.value || !(progress.OyIbF7L6XB() > 0f)) {
        progress.OooO0OO()
    } else {
        // Whole seconds to milliseconds, e.g. 5 gives 5000.
        val fullDurationMs = totalSeconds * 1000
        try {
            val spec = HISPj7KHQ7.OooooOO(fullDurationMs, 2, OooOO0O.Wja3o2vx62())
            BsUTWEAMAI.DxDJysLV5r(progress, 0f, spec)
        } catch (e: CancellationException) {
            // Cancellation of the countdown animation is ignored.
        }
    }
}
