/*
 * Builds a render handle from the creative held by a bid-token session and publishes the result to
 * that session's load-result flow. With no creative, or after any failure, the flow receives null.
 * On failure, any handle already built and the session itself are destroyed first.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render

import android.content.Context
import com.selvevik.sms.messages.text.messaging.chat.o00O00OO.Oooo0o0
import com.selvevik.sms.messages.text.messaging.chat.helper.OyIbF7L6XB
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import com.moloco.sdk.internal.services.bidtoken.BidTokenGenerator
import com.moloco.sdk.internal.services.bidtoken.BidTokenSession
import com.moloco.sdk.internal.services.events.EventTracker
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.CreativeResource
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.MuteButtonSemantics

internal class BidTokenAdLoader(
    private val bidTokenProvider: BidTokenSession,
    private val context: Context,
    private val width: Int?,
    private val height: Int?
) {
    suspend fun load() {
        var renderHandle: RenderHandle? = null
        try {
            // A failed cast here or below throws ClassCastException, which the catch handles like
            // any other failure.
            val creativeResource = bidTokenProvider.creativeResource as CreativeResource?
            if (creativeResource != null) {
                val eventTracker = bidTokenProvider.eventTracker as EventTracker
                val appHelper = bidTokenProvider.appHelper as OyIbF7L6XB
                // A null width or height is passed on as 0.
                renderHandle = BidTokenGenerator.generate(
                    resource = creativeResource,
                    context = context,
                    eventTracker = eventTracker,
                    appHelper = appHelper,
                    width = width ?: 0,
                    height = height ?: 0,
                    Oooo0o0(17),
                    MuteButtonSemantics(1),
                    false
                )
            }
            (bidTokenProvider.loadResult as MutableStateFlow<Any?>).OooO0Oo(renderHandle)
        } catch (e: Exception) {
            // A handle exists here only if generate returned and a later step threw, so it is
            // released before the session.
            renderHandle?.destroy()
            bidTokenProvider.destroy()
            (bidTokenProvider.loadResult as MutableStateFlow<Any?>).OooO0Oo(null)
            // Cancellation is rethrown after cleanup so the coroutine still ends cancelled; every
            // other exception stops here.
            if (e is CancellationException) throw e
        }
    }
}
