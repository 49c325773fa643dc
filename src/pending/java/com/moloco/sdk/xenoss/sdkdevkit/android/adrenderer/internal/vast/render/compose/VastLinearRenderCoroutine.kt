/*
 * Runs the view model's startRenderContinuation on the Main dispatcher and suspends until it
 * returns, then resumes in the caller's context.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun vastLinearRenderCoroutine(renderer: LinearViewModel) {
    withContext(Dispatchers.Main) {
        renderer.startRenderContinuation()
    }
}
