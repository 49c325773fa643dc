/*
 * Pushes the value false into the holder's events stream from a coroutine.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers

internal suspend fun emitFalse(eventsHolder: EventsHolder) {
    eventsHolder.events.emit(false)
}
