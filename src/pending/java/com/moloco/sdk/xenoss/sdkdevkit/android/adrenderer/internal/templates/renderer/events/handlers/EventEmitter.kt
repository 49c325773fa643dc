/*
 * Emits Unit into the handler's events and suspends until that emit returns.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers

private class EventEmitter(private val handler: EventHandler) {
    suspend fun emit() {
        handler.events.emit(Unit)
    }
}
