/*
 * Builds a rewarded fullscreen ad for an ad unit and reports how creation went. It times creation,
 * tags a create_ad_time_ms metric with the format and the SDK init state seen at entry, then asks
 * createAdComponents for components. On success it wraps a FullscreenAdImpl in
 * MolocoRewardedAdInternal, records a create_ad event, reports the metric and returns the ad in a
 * ValueHolder; otherwise createError builds an error that is logged and returned in a ResultValue.
 */
package com.moloco.sdk.internal.publisher

import com.selvevik.sms.messages.text.messaging.chat.adid.AdIdResult
import com.selvevik.sms.messages.text.messaging.chat.scope.ScopeHandler
import com.selvevik.sms.messages.text.messaging.chat.pool.PoolFactory
import com.moloco.sdk.analytics.EventQueues
import com.moloco.sdk.analytics.ReportedEvent
import com.moloco.sdk.acm.recorder.EventRecorder
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.ResultValue
import com.moloco.sdk.internal.ValueHolder
import com.moloco.sdk.internal.AdResult
import com.moloco.sdk.internal.android_context.AndroidContextUtils
import com.moloco.sdk.internal.mediators.MediatorUtilsKt
import com.moloco.sdk.publisher.AdFormatType
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.service_locator.ContextLocator
import com.moloco.sdk.service_locator.ErrorServices
import com.moloco.sdk.service_locator.PersistenceServices

internal suspend fun AdCreator.createRewardedAd(
    adCreateRecorder: EventRecorder,
    externalAdUnitId: String,
    adUnitId: String,
    placement: String
): AdResult<MolocoRewardedAdInternal, MolocoAdError.AdCreateError> {
    val adFormat = AdFormat.REWARDED
    // Taken before component creation so the start time later stored on the ad covers the whole
    // creation path.
    val createAdObjectStartTime = System.currentTimeMillis()
    // Read once and reused by the metric, the success event and createError, so each reports the
    // state as it was on entry.
    val sdkInitState = getSdkInitState()

    val createTimeMetric = EventQueues.createMetric("create_ad_time_ms").apply {
        addTag("ad_type", adFormat.name)
        addTag("initial_sdk_init_state", sdkInitState)
    }

    MolocoLogger.info("AdCreator", "Creating $adFormat ad with adUnitId: $adUnitId")

    val result = createAdComponents(onResult, adFormat, adCreateRecorder)

    // A null result means the ad components could not be created.
    if (result != null) {
        // The external unit id goes only into AdIdResult, while the internal adUnitId keys both
        // the implementation and the wrapper.
        val ad = MolocoRewardedAdInternal(
            FullscreenAdImpl(
                AndroidContextUtils.getAppContext(null),
                ErrorServices.getLogSink(),
                result.eventTracker,
                adUnitId,
                PersistenceServices.getTransportStore(),
                ContextLocator.createAndroidContext(),
                ScopeHandler(14),
                PoolFactory(1),
                AdFormatType.REWARDED,
                AdIdResult(externalAdUnitId),
                AdCreateParams(
                    AdFormatType.REWARDED,
                    MediatorUtilsKt.getCacheTimeout(placement)
                ),
                adCreateRecorder
            ),
            adUnitId
        )

        val createAdEvent = ReportedEvent("create_ad").apply {
            addTag("result", "success")
            addTag("ad_type", adFormat.name)
            addTag("initial_sdk_init_state", sdkInitState)
        }
        adCreateRecorder.record(createAdEvent)
        // The result tag is set here only on success; on failure the untagged metric is handed to
        // createError instead.
        createTimeMetric.addTag("result", "success")
        adCreateRecorder.report(createTimeMetric)

        ad.createAdObjectStartTime = createAdObjectStartTime

        MolocoLogger.info("AdCreator", "Created $adFormat ad with adUnitId: $adUnitId")
        return ValueHolder(ad)
    }

    val error = createError(
        adUnitId,
        sdkInitState,
        createTimeMetric,
        adFormat,
        adCreateRecorder
    )
    MolocoLogger.warn("AdCreator", "Failed to create $adFormat with reason: $error")
    return ResultValue(error)
}
