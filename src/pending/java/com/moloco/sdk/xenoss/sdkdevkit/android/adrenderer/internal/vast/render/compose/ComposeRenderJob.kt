/*
 * Sends a primary and a secondary overlay setting to the video player from a Compose effect,
 * running the player call on the player's own coroutine context.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.VideoPlayerEngine
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ValueHolder
import kotlinx.coroutines.withContext

// Applies both overlays to the player on the player's coroutine context.
@Composable
internal fun ComposeRenderJob(
    videoPlayer: VideoPlayerEngine,
    contextKey: String,
    primaryOverlay: ValueHolder<VastOverlaySettings?>,
    secondaryOverlay: ValueHolder<VastOverlaySettings?>,
) {
    with(videoPlayer) {
        // Will execute only when `contextKey` changes.
        LaunchedEffect(key1 = contextKey) {
            withContext(playerCoroutineContext) {
                // Both holders are read only when the effect starts, so new holders passed with an
                // unchanged contextKey are not applied.
                setOverlaySettings(primaryOverlay.value, secondaryOverlay.value)
            }
        }
    }
}
