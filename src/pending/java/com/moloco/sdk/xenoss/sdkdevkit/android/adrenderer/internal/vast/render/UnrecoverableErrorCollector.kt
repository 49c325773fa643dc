/*
 * Waits for the first unrecoverable error a static renderer reports, passes it to the callback
 * once per collect call, then returns.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render

import kotlinx.coroutines.flow.first
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.AdError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticRenderer

internal class UnrecoverableErrorCollector(
    private val renderer: StaticRenderer,
    private val errorCallback: (AdError) -> Unit
) {
    suspend fun collect() {
        // Suspends until the renderer reports a non-null unrecoverable error
        val error = renderer.unrecoverableError.first { it != null }
        // first returns the flow's nullable element type, so this check narrows it for the
        // callback.
        if (error != null) {
            errorCallback(error)
        }
    }
}
