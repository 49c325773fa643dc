/*
 * Turns one touch on a banner placeholder into click handling. On a press it builds an AdTouch
 * from the view's screen position and size, logs a click for the markup id, and passes the touch
 * to the network services' click handler with the impression id. Both ids come from the showState
 * pair, and each step is skipped when its id is null.
 */
package com.moloco.sdk.internal.publisher

import android.view.MotionEvent
import com.selvevik.sms.messages.text.messaging.chat.flow.EventStream
import com.selvevik.sms.messages.text.messaging.chat.util.ArrayUtils
import com.moloco.sdk.internal.BidTokenProvider
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.model.AdTouch
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.PlaceholderView

internal class TouchEventCoroutine(
    private val motionEvent: MotionEvent?,
    private val view: PlaceholderView,
    private val showContext: PublisherBannerAd,
    private val eventBus: EventStream<Any>
) {

    suspend operator fun invoke() {
        // A null event ends the call without any effect.
        val event = motionEvent ?: return

        val clickthroughService= showContext.networkServices
        val markupId = showContext.showState.second
        val impressionId = showContext.showState.first
        val precacheFlags = PlaceholderView.DEFAULT_FLAGS
        val eventLogger = BidTokenProvider.bidTokenService.value

        // Only ACTION_DOWN is handled; moves, releases and other actions pass through with no
        // effect.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val location = IntArray(2)
                view.getLocationOnScreen(location)

                // MotionEvent x and y are relative to the view, so the on-screen offsets are
                // added, and toInt truncates each sum toward zero.
                val adTouch = AdTouch(
                    ArrayUtils.getLocationX(location),
                    ArrayUtils.getLocationY(location),
                    view.height,
                    view.width,
                    (event.x + ArrayUtils.getLocationX(location)).toInt(),
                    (event.y + ArrayUtils.getLocationY(location)).toInt()
                )

                if (markupId != null) {
                    eventLogger.clickEvent(markupId, System.currentTimeMillis(), null)
                }

                if (impressionId != null) {
                    clickthroughService.handleClick(impressionId, adTouch, showContext.viewHolder, eventBus)
                }
            }
        }

    }

}
