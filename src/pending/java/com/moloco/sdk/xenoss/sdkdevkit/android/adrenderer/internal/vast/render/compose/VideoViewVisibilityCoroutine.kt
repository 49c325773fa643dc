/*
 * Hides the player's video view and suspends until a listener built from the player and this
 * continuation resumes it. It then shows the view, waits 50 ms and toggles it invisible and
 * visible once more. The wait is skipped when the player is null.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import android.view.View
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.PlayerContinuationListener
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.VideoPlayerEngine
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun videoViewVisibilityCoroutine(videoPlayer: VideoPlayerEngine){
    val videoView = videoPlayer.playerState.videoView
    // With a null view, every visibility change here is skipped, but the wait and the 50 ms delay
    // still run.
    videoView?.visibility = View.INVISIBLE

    // Suspend until the listener resumes the continuation
    val frameRenderEvent = videoPlayer.playerState.player
    if (frameRenderEvent != null) {
        suspendCancellableCoroutine<Unit> { cont ->
            val listener = PlayerContinuationListener(frameRenderEvent, cont)
            frameRenderEvent.Oooo000(listener)
            // On cancellation, the same listener instance given to Oooo000 is passed to O00OoOo.
            cont.invokeOnCancellation { frameRenderEvent.O00OoOo(listener) }
        }
    }


    videoView?.visibility = View.VISIBLE
    // Wait briefly, then toggle the view's visibility once more
    delay(50)
    videoView?.visibility = View.INVISIBLE
    videoView?.visibility = View.VISIBLE
}
