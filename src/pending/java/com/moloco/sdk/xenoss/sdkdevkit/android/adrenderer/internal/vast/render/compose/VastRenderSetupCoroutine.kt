/*
 * Runs the given block on the Main dispatcher, suspending the caller until the block completes.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun vastRenderSetupCoroutine(block: () -> Unit) {
    withContext(Dispatchers.Main) {
        block()
    }
}
