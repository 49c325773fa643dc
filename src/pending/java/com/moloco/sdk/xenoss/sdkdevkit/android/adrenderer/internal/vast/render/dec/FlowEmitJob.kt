/*
 * Forwards render payloads from composition into a renderer's flow through a Compose effect.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * Emits [data] to the renderer's state flow.
 */
@Composable
internal fun FlowEmitJob(
    renderer: VastDecRenderer,
    data: RenderPayload,
) {
    // Relaunches whenever the renderer or the payload changes.
    LaunchedEffect(renderer, data) {
        renderer.stateFlow.emit(data)
    }
}
