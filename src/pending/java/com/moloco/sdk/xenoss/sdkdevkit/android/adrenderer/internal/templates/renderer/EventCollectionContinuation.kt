package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer

private class EventCollectionContinuation(
    private val owner: RendererScope
) {
    // Never completes normally: the shared flow keeps collecting until cancelled.
    suspend fun collect() {
        // Every event is handed to an EventCollector built around the owner.
        owner.handler.events.collect(EventCollector(owner, 1))
    }
}
