/*
 * Forwards a gesture event to the holder's events stream from a coroutine.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers

internal suspend fun emitEvent(eventsHolder: EventsHolder, event: GestureEventType) {
    eventsHolder.events.emit(event)
}
