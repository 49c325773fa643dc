/*
 * Builds an MREC banner ad in the same order as the interstitial path. It starts a timer, asks
 * AdCreator for an ad service object across one suspension, and returns a ResultValue carrying
 * buildCreateError's reason when that object is null. On success it builds the ad directly through
 * PublisherModifiers.createMrecAdObject with no separate wrapper. The call passes the fixed
 * medium-rectangle size, the current view lifecycle owner and the service object's visibility
 * value. It then records success metrics and returns the ad inside a ValueHolder, so callers must
 * check which type came back.
 */
package com.moloco.sdk.internal.publisher

import com.selvevik.sms.messages.text.messaging.chat.adid.AdIdResult
import com.moloco.sdk.analytics.ClientMetrics
import com.moloco.sdk.analytics.ReportedEvent
import com.moloco.sdk.acm.recorder.EventRecorder
import com.moloco.sdk.internal.BannerAdSize
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.ResultValue
import com.moloco.sdk.internal.ValueHolder
import com.moloco.sdk.internal.android_context.AndroidContextUtils
import com.moloco.sdk.internal.mediators.getShowTimeout
import com.moloco.sdk.publisher.AdFormatType
import com.moloco.sdk.service_locator.ContextLocator
import com.moloco.sdk.service_locator.ErrorServices

/**
 * Suspending block that creates an MREC ad.
 * Suspends once, at the createAdObject call.
 */
internal class MrecAdCreationContinuation(
    private val adCreator: AdCreator,
    private val metricsRecorder: EventRecorder,
    private val adUnitId: String,
    private val adMarkup: String,
    private val mediationId: String,
) {
    suspend fun invokeSuspend(): Any {
        // Taken first, so the start time set on the ad includes the suspended createAdObject wait.
        val startMs = System.currentTimeMillis()
        val initialSdkInitState = adCreator.getInitialSdkInitState()

        // Tagged only with fields common to both outcomes, since the same timer goes to
        // buildCreateError on failure or is recorded on success.
        val metric = ClientMetrics.startTimerEvent("create_ad_time_ms").apply {
            withTag("ad_type", AdFormat.MREC.name)
            withTag("initial_sdk_init_state", initialSdkInitState)
        }

        MolocoLogger.info("AdCreator", "Creating ${AdFormat.MREC} ad with adUnitId: $adUnitId")

        // Suspension point
        val adLogService = adCreator.createAdObject(
            adCreator.adObjectFactory,
            adFormatType = AdFormat.MREC,
            metricsRecorder = metricsRecorder,
        ) ?: run {
            // The failure path stops here, before any ad is built or success event recorded.
            val reason = adCreator.buildCreateError(
                adUnitId = adUnitId,
                initialSdkInitState = initialSdkInitState,
                createAdMetric = metric,
                adFormatType = AdFormat.MREC,
                metricsRecorder = metricsRecorder,
            )
            MolocoLogger.warn("AdCreator", "Failed to create ${AdFormat.MREC} with reason: $reason")
            return ResultValue(reason)
        }

        val context = AndroidContextUtils.getAppContext(null)
        val errorReporting = ErrorServices.getLogSink()
        val externalLinkHandler = ContextLocator.createAndroidContext()
        val adMarkupObj = AdIdResult(adMarkup)
        // The timeout here comes from getShowTimeout, not the interstitial variant.
        val fullscreenAdParams = AdCreateParams(AdFormatType.MREC, mediationId.getShowTimeout())
        // Read once at creation time, so the ad receives whatever the holder contains now rather
        // than later updates.
        val viewLifecycleOwner = ContextLocator.viewLifecycleOwner.value
        val mrecAdSize = BannerAdSize.MEDIUM_RECTANGLE

        // Unlike the interstitial path, this takes the foreground flag and services straight from
        // the service object returned by createAdObject.
        val ad = PublisherModifiers.createMrecAdObject(
            context = context,
            errorReporting = errorReporting,
            networkGatewayService = adLogService.eventTracker,
            adUnitId = adUnitId,
            isAppInForeground = adLogService.visibility.value,
            externalLinkHandler = externalLinkHandler,
            adMarkup = adMarkupObj,
            fullscreenAdParams = fullscreenAdParams,
            viewLifecycleOwner = viewLifecycleOwner,
            mrecSize = mrecAdSize,
            clickService = adLogService.services,
            metricsRecorder = metricsRecorder,
        )

        val successMetric = ReportedEvent("create_ad").apply {
            withTag("result", "success")
            withTag("ad_type", AdFormat.MREC.name)
            withTag("initial_sdk_init_state", initialSdkInitState.toString())
        }
        metricsRecorder.recordCountEvent(successMetric)
        // The result tag is added only here, keeping failed timers without it.
        metric.withTag("result", "success")
        metricsRecorder.recordTimerEvent(metric)
        // Uses the startMs captured at entry, not the current time.
        ad.setCreateAdObjectStartTime(startMs)
        MolocoLogger.info("AdCreator", "Created ${AdFormat.MREC} ad with adUnitId: $adUnitId")
        return ValueHolder(ad)
    }
}
