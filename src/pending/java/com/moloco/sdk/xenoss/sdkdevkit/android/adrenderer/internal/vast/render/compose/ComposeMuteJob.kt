package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.VideoPlayerEngine
import kotlinx.coroutines.withContext

// Updates player volume to match [isMuted] value.
// If current player volume differs from [isMuted], updates it to match (0 - muted; 1.0 - unmuted).
@Composable
internal fun ComposeMuteJob(
    videoPlayer: VideoPlayerEngine,
    isMuted: Boolean,
) {
    with(videoPlayer) {
        // Updating player volume to match `isMuted` value.
        // Will execute only when `isMuted` changes.
        LaunchedEffect(isMuted) {
            withContext(playerCoroutineContext) {
                val playerVolume = getVolume()
                // Any volume above zero counts as unmuted, so a partial volume such as 0.5 is kept
                // when isMuted is false.
                val isPlayerMuted = playerVolume <= 0.0
                // Writes only when the states differ, leaving a matching volume untouched.
                if (isMuted != isPlayerMuted) {
                    if (isMuted) setVolume(0.0)
                    else setVolume(1.0)
                }
            }
        }
    }
}
