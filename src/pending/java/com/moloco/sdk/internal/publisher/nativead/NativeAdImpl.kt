/*
 * Loads a native ad from a bid response on a background coroutine scope, sends tracking URLs on
 * impression and click, and tears down its rendered view on destroy. load() starts at most one
 * LoadAdRoutine job at a time, and the ad counts as loaded once assets.adMarkup is present.
 * handleImpression and handleGeneralAdClick read the model, event processor, click sender and show
 * listener from eventContext. While eventContext is null they only notify interactionListener.
 * Tracker URLs go out through the persistent transport held by the event processor.
 */
package com.moloco.sdk.internal.publisher.nativead

import com.selvevik.sms.messages.text.messaging.chat.coroutines.ChatScope
import com.selvevik.sms.messages.text.messaging.chat.coroutines.DispatcherHolder
import com.selvevik.sms.messages.text.messaging.chat.helper.AppHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import com.selvevik.sms.messages.text.messaging.chat.notification2.NotificationChannelUtils
import com.selvevik.sms.messages.text.messaging.chat.tracking.EventProcessor
import com.moloco.sdk.analytics.EventLogger
import com.moloco.sdk.analytics.EventQueues
import com.moloco.sdk.acm.eventprocessing.EventProcessor2
import com.moloco.sdk.acm.recorder.EventRecorder
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.publisher.AdCreateParams
import com.moloco.sdk.internal.publisher.CreateAdObjectTimer
import com.moloco.sdk.internal.publisher.InternalAdShowListener
import com.moloco.sdk.internal.publisher.nativead.model.NativeAdModel
import com.moloco.sdk.internal.publisher.nativead.model.NativeEventTracker
import com.moloco.sdk.internal.services.ForegroundTracker
import com.moloco.sdk.internal.services.events.EventTracker
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport2
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransportApi
import com.moloco.sdk.publisher.AdFormatType
import com.moloco.sdk.publisher.AdLoad
import com.moloco.sdk.publisher.MolocoAd
import com.moloco.sdk.publisher.NativeAd
import com.moloco.sdk.publisher.createAdInfo

internal class NativeAdImpl(
    val adUnitId: String,
    val adParams: NativeAdManager,
    override val assets: NativeAdAssets,
    val sdkServices: ForegroundTracker,
    val eventService: EventTracker,
    val clickSender: AppHelper,
    val persistentTransport: PersistentTransportApi,
    val adTiming: AdCreateParams,
    val metricsRecorder: EventRecorder,
) : NativeAd, CreateAdObjectTimer {
    override var interactionListener: NativeAd.InteractionListener? = null
    /**
     * Holds the running load job. load() checks only isActive, so a finished or cancelled job does
     * not block a new load unless markup is already present.
     */
    var loadJob: Job? = null
    /**
     * While this is null, the impression and click handlers skip all tracking and show-listener
     * callbacks.
     */
    var eventContext: EventProcessor2? = null

    val adFormat: AdFormatType = AdFormatType.NATIVE
    val scope: ChatScope = NotificationChannelUtils.ensureDispatcher(DispatcherHolder.dispatcher)

    val loadAdTrace: EventLogger = EventQueues.startTimerEvent(
        "load_ad_time"
    )

    /**
     * Once adMarkup is non-null, later load() calls are refused with a warning.
     */
    override val isLoaded: Boolean
        get() = assets.adMarkup != null

    override fun load(
        bidResponseJson: String,
        listener: AdLoad.Listener?,
    ) {
        // Locking on this makes the active-job check and the launch one atomic step, so two
        // threads calling load() together cannot both start a job.
        synchronized(this) {
            if (loadJob?.isActive == true) {
                MolocoLogger.warn("NativeAdImpl", "load() called while another load operation is in progress. Ignoring this call.")
                return
            }
            if (isLoaded) {
                MolocoLogger.warn("NativeAdImpl", "load() called but ad is already loaded. Ignoring this call.")
                return
            }
            // The job runs LoadAdRoutine with this ad, the caller's listener and the raw bid JSON.
            // destroy() cancels the scope and with it this job.
            loadJob = scope.launch(
                block = LoadAdRoutine(
                    this,
                    listener,
                    bidResponseJson,
                    null
                ) as suspend CoroutineScope.() -> Unit
            )
        }
    }

    override fun handleGeneralAdClick() {
        interactionListener?.onGeneralClickHandled()
        val context = eventContext
        if (context != null) {
            // If clickLink is null, no tracker or click is sent, but onAdClicked is still reported
            // below.
            val link = (context.nativeModel as NativeAdModel).clickLink
            if (link != null) {
                val processor = context.eventProcessor as EventProcessor
                for (item in link.trackers as List<*>) {
                    val url = item as String
                    // Each click tracker URL is sent at most once
                    val firedUrls = processor.firedClickUrls as LinkedHashSet<String>
                    // firedClickUrls persists across clicks. For trackers [a, b] clicked twice, a
                    // and b are each sent once, while sendClick on the target runs on every click.
                    if (!firedUrls.contains(url)) {
                        ((processor.transport as PersistentTransportApi) as PersistentTransport2).send(url)
                        firedUrls.add(url)
                    }
                }
                (context.clickSender as AppHelper).sendClick(link.target)
            }
            val ad: MolocoAd = createAdInfo(context.adUnitId as String)
            (context.showListener as InternalAdShowListener).onAdClicked(ad)
        }
    }

    override fun handleImpression() {
        interactionListener?.onImpressionHandled()
        val context = eventContext
        if (context != null) {
            val processor = context.eventProcessor as EventProcessor
            val impressionUrls = processor.impressionUrls
            val transport = processor.transport as PersistentTransportApi
            if (impressionUrls != null) {
                for (url in impressionUrls as Iterable<*>) {
                    (transport as PersistentTransport2).send(url as String)
                }
            }
            // Impression URLs and event trackers are cleared so they fire only once
            processor.impressionUrls = null
            // Event trackers are read only after the impression URLs have been sent and cleared,
            // so a repeat call sends nothing from either list.
            val eventTrackers = processor.eventTrackers
            if (eventTrackers != null) {
                for (item in eventTrackers as Iterable<*>) {
                    val tracker = item as NativeEventTracker
                    val url = tracker.url
                    // Only trackers with a URL whose eventType and methodType both equal 1 are
                    // sent. The rest are dropped when the list is cleared below.
                    if (url != null && tracker.eventType == 1 && tracker.methodType == 1) {
                        (transport as PersistentTransport2).send(url)
                    }
                }
            }
            processor.eventTrackers = null
            // onAdShowSuccess fires on every call with a non-null context, even after the URL
            // lists have already been cleared.
            val ad: MolocoAd = createAdInfo(context.adUnitId as String)
            (context.showListener as InternalAdShowListener).onAdShowSuccess(ad)
        }
    }

    override fun destroy() {
        // Cancelling the scope stops any load job still in progress.
        NotificationChannelUtils.cancelScope(
            scope,
            null
        )
        // The web view is destroyed before the container's children are removed and its render
        // handle released. Setting nativeView to null afterwards makes a second destroy() skip
        // this block.
        assets.nativeView?.let { webView ->
            webView.webView.destroy()
            webView.removeAllViews()
            webView.renderHandle?.release()
            webView.renderHandle = null
        }
        assets.nativeView = null
        interactionListener = null
    }

    override fun setCreateAdObjectStartTime(startTime: Long) {
        // The start time is only stored in adTiming.
        adTiming.createAdObjectStartTime = startTime
    }
}
