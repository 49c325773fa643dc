package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.VideoPlayerEngine
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ValueHolder
import kotlinx.coroutines.withContext

// Applies [overlay] to the player on the player's coroutine context.
@Composable
internal fun ComposeOverlayJob(
    videoPlayer: VideoPlayerEngine,
    overlay: ValueHolder<VastOverlaySettings?>,
) {
    with(videoPlayer) {
        // Will execute only when `overlay` changes.
        LaunchedEffect(overlay) {
            // The holder, not its value, is the key: overlay.value is read once per launch, on
            // first composition and whenever overlay compares unequal to the previous key.
            withContext(playerCoroutineContext) {
                setOverlaySettings(overlay.value)
            }
        }

    }
}
