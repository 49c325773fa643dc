/*
 * Builds an interstitial ad in one suspending call. It records a start time, opens a creation
 * timer and asks the AdCreator for an ad service object. If that comes back null, it returns a
 * ResultValue holding the reason from buildCreateError. Otherwise it gathers context, service and
 * parameter objects, builds a FullscreenAdImpl and wraps it in a FullscreenAdWrapper. It then
 * records a success count and the timer and returns the wrapper inside a ValueHolder. The return
 * type is Any, so callers tell the two outcomes apart by whether they get a ResultValue or a
 * ValueHolder.
 */
package com.moloco.sdk.internal.publisher

import com.selvevik.sms.messages.text.messaging.chat.adid.AdIdResult
import com.selvevik.sms.messages.text.messaging.chat.retry.RetryPolicy
import com.selvevik.sms.messages.text.messaging.chat.show.ShowCounter
import com.moloco.sdk.analytics.ClientMetrics
import com.moloco.sdk.analytics.ReportedEvent
import com.moloco.sdk.acm.recorder.EventRecorder
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.ResultValue
import com.moloco.sdk.internal.ValueHolder
import com.moloco.sdk.internal.android_context.AndroidContextUtils
import com.moloco.sdk.internal.mediators.getInterstitialShowTimeout
import com.moloco.sdk.publisher.AdFormatType
import com.moloco.sdk.service_locator.ContextLocator
import com.moloco.sdk.service_locator.ErrorServices
import com.moloco.sdk.service_locator.PersistenceServices

/**
 * Suspending block that creates an Interstitial ad.
 * Suspends once, at the createAdObject call.
 */
internal class InterstitialAdCreationContinuation(
    private val adCreator: AdCreator,
    private val metricsRecorder: EventRecorder,
    private val adUnitId: String,
    private val adMarkup: String,
    private val mediationId: String,
) {
    suspend fun invokeSuspend(): Any {
        // Taken before any other work, so the start time later stored on the wrapper also covers
        // the suspended wait in createAdObject.
        val startMs = System.currentTimeMillis()
        val initialSdkInitState = adCreator.getInitialSdkInitState()

        // One timer serves both outcomes: on failure it is handed to buildCreateError, and on
        // success it gets a result tag and is recorded. It carries only the tags that both paths
        // share.
        val metric = ClientMetrics.startTimerEvent("create_ad_time_ms").apply {
            withTag("ad_type", AdFormat.INTERSTITIAL.name)
            withTag("initial_sdk_init_state", initialSdkInitState)
        }

        MolocoLogger.info("AdCreator", "Creating ${AdFormat.INTERSTITIAL} ad with adUnitId: $adUnitId")

        // Suspension point
        val adLogService = adCreator.createAdObject(
            adCreator.adObjectFactory,
            adFormatType = AdFormat.INTERSTITIAL,
            metricsRecorder = metricsRecorder,
        ) ?: run {
            // On this path no success event is recorded and no ad is built; the metric and
            // recorder go to buildCreateError with the format and init state.
            val reason = adCreator.buildCreateError(
                adUnitId = adUnitId,
                initialSdkInitState = initialSdkInitState,
                createAdMetric = metric,
                adFormatType = AdFormat.INTERSTITIAL,
                metricsRecorder = metricsRecorder,
            )
            MolocoLogger.warn("AdCreator", "Failed to create ${AdFormat.INTERSTITIAL} with reason: $reason")
            return ResultValue(reason)
        }

        val context = AndroidContextUtils.getAppContext(null)
        val errorReporting = ErrorServices.getLogSink()
        val externalLinkHandler = ContextLocator.createAndroidContext()
        val completionHandler = PersistenceServices.getTransportStore()
        val adMarkupObj = AdIdResult(adMarkup)
        // The timeout comes from the mediation id through the interstitial-specific extension.
        val fullscreenAdParams = AdCreateParams(AdFormatType.INTERSTITIAL, mediationId.getInterstitialShowTimeout())
        val showCounter = ShowCounter(1)
        val eventTracker = adLogService.eventTracker
        val retryPolicy = RetryPolicy(13)

        // Arguments are passed by name, so each local reaches the parameter named at the call site
        // whatever the local itself is called.
        val ad = FullscreenAdImpl(
            context = context,
            adServices = errorReporting,
            eventRecorder = eventTracker,
            adUnitId = adUnitId,
            persistentHttpClient = completionHandler,
            scopeProvider = externalLinkHandler,
            adRendererFactory = retryPolicy,
            adState = showCounter,
            adFormatType = AdFormatType.INTERSTITIAL,
            loadStrategy = adMarkupObj,
            timeoutCalculator = fullscreenAdParams,
            metricsRecorder = metricsRecorder,
        )
        val wrapper = FullscreenAdWrapper(ad)

        // The count event stringifies the init state, while the timer tag above takes it as
        // returned.
        val successMetric = ReportedEvent("create_ad").apply {
            withTag("result", "success")
            withTag("ad_type", AdFormat.INTERSTITIAL.name)
            withTag("initial_sdk_init_state", initialSdkInitState.toString())
        }
        metricsRecorder.recordCountEvent(successMetric)
        // The success tag is added just before recording, so a timer that goes down the failure
        // path never carries it.
        metric.withTag("result", "success")
        metricsRecorder.recordTimerEvent(metric)
        // Set after the metrics are recorded, but the value is the earlier startMs, so it marks
        // when creation began.
        wrapper.setCreateAdObjectStartTime(startMs)
        MolocoLogger.info("AdCreator", "Created ${AdFormat.INTERSTITIAL} ad with adUnitId: $adUnitId")
        return ValueHolder(wrapper)
    }
}
