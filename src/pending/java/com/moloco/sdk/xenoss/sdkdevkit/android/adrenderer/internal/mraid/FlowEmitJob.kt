package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

/** Leaf emitter that pushes a single [MraidEvent] onto the controller's event flow. */
internal class FlowEmitJob(
    private val label: MraidAdController,
    private val holder: MraidEvent,
) {
    /**
     * Each run emits the same held event once.
     */
    suspend fun run() {
        (label.events).emit(holder)
    }
}
