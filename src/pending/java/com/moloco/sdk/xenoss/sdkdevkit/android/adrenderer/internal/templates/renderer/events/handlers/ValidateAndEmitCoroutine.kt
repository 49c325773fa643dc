/*
 * Emits Unit to events, when non-null, only if the clickthrough validator accepts the link.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers

internal suspend fun LoadEventHandler.validateAndEmit(
    link: String
) {
    if(clickthroughService.validator.isValid(link)) {
        events?.emit(Unit)
    }
}
