/*
 * Emits one fixed render result into a controller's trigger flow on each forward call.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

internal class AdEventForwarder(
    private val source: AdController,
    private val value: VastRenderResult
) {
    suspend fun forward() {
        source.triggerFlow.emit(value)
    }
}
