package com.moloco.sdk.internal.publisher

import com.selvevik.sms.messages.text.messaging.chat.material.MultiCollectorLibraryCases
import com.selvevik.sms.messages.text.messaging.chat.flow.EventStream

/**
 * Sends every event from the bus to a MultiCollectorLibraryCases bound to this banner's show context.
 */
internal class ShowAdEventCoroutine(
    private val eventBus: EventStream<Any>,
    private val showContext: PublisherBannerAd
) {
    // Collecting never completes, so this call does not return normally.
    suspend operator fun invoke() = eventBus.collect(MultiCollectorLibraryCases(showContext, 7))
}
