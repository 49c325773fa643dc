/*
 * Holds values from three constructors in five untyped fields and runs a periodic flush from them.
 * The start and stop methods cast those fields to the third constructor's types: a Mutex, a
 * scheduled executor, an AcmConfig and a ScheduledFuture. startProcessing takes the mutex and
 * calls scheduleFlush, which schedules a repeating DispatchRunnable unless a live future already
 * exists. stopProcessing cancels that future under the same mutex and clears it.
 */
package com.moloco.sdk.acm.eventprocessing

import com.selvevik.sms.messages.text.messaging.chat.adlist.DispatchRunnable
import com.selvevik.sms.messages.text.messaging.chat.config.ConfigProvider
import com.selvevik.sms.messages.text.messaging.chat.events.EventProcessor
import com.selvevik.sms.messages.text.messaging.chat.helper.AppHelper
import com.moloco.sdk.analytics.AcmConfig
import com.moloco.sdk.acm.recorder.EventRecorder
import com.moloco.sdk.internal.ilrd.DispatchingThunk
import com.moloco.sdk.internal.ortb.model.AdBid
import com.moloco.sdk.internal.publisher.AdShowListenerFactory
import com.moloco.sdk.internal.publisher.nativead.model.AssetLists
import com.moloco.sdk.internal.services.ForegroundTracker
import com.moloco.sdk.internal.services.events.EventTracker
import com.moloco.sdk.publisher.AdFormatType
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ButtonRegistry
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastTrackingSenderFactory
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransportApi
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

class EventProcessor2 : EventProcessingSource {
    // Each constructor stores its own values in these shared fields.
    @JvmField
    val configProvider: Any?
    @JvmField
    var config: Any?
    @JvmField
    var scheduler: Any?
    @JvmField
    var coroutineScope: Any?
    @JvmField
    val mutex: Any
    /**
     * Handle of the periodic flush; null means nothing is scheduled, while the first two
     * constructors put other objects here.
     */
    @JvmField
    var flushFuture: Any? = null

    /**
     * Stores the tracker and three lists in order, a new ButtonRegistry in flushFuture and the
     * created VAST sender in mutex; no executor is set.
     */
    constructor(
        customUserEventBuilderService: EventTracker,
        primaryTrackers: List<*>?,
        secondaryTrackers: List<*>?,
        tertiaryTrackers: List<*>?,
    ) {
        val buttonRegistry = ButtonRegistry()
        val vastTracker = VastTrackingSenderFactory.create()
        configProvider = customUserEventBuilderService
        config = primaryTrackers
        scheduler = secondaryTrackers
        coroutineScope = tertiaryTrackers
        flushFuture = buttonRegistry
        mutex = vastTracker
    }

    constructor(
        adUnitId: String,
        bid: AdBid,
        ortbResponse: AssetLists,
        foregroundTracker: ForegroundTracker?,
        eventTracker: EventTracker?,
        adFormatType: AdFormatType,
        persistentTransport: PersistentTransportApi?,
        appHelper: AppHelper?,
        eventRecorder: EventRecorder?,
    ) {
        configProvider = adUnitId
        config = bid
        scheduler = ortbResponse
        coroutineScope = appHelper
        // The second DispatchingThunk receives this before mutex has been assigned below.
        flushFuture = AdShowListenerFactory.create(
            null,
            foregroundTracker,
            eventTracker,
            DispatchingThunk(bid, 1),
            DispatchingThunk(this, 2),
            adFormatType,
            eventRecorder,
        )
        mutex = EventProcessor(ortbResponse.impressionTrackers, ortbResponse.clickTrackers, persistentTransport)
    }

    /**
     * Only this constructor stores the types that start, stop and scheduleFlush cast to;
     * flushFuture stays null until the first start.
     */
    constructor(
        configProvider: ConfigProvider?,
        config: AcmConfig?,
        coroutineScope: CoroutineScope,
    ) {
        this.configProvider = configProvider
        this.config = config
        scheduler = Executors.newSingleThreadScheduledExecutor()
        this.coroutineScope = coroutineScope
        mutex = Mutex()
    }

    /**
     * Locking serializes start and stop, so the check-then-schedule in scheduleFlush cannot
     * interleave with a cancel; the finally block releases the lock even if scheduling throws.
     */
    override suspend fun startProcessing() {
        (mutex as Mutex).lock(null)
        try {
            scheduleFlush()
        } finally {
            (mutex as Mutex).unlock(null)
        }
    }

    override suspend fun stopProcessing() {
        (mutex as Mutex).lock(null)
        // Passing false to cancel lets a flush that is already running finish rather than
        // interrupting it.
        try {
            (flushFuture as ScheduledFuture<*>?)?.cancel(false)
            // The future just cancelled is dropped, so the next start schedules a new periodic flush.
            flushFuture = null
        } finally {
            (mutex as Mutex).unlock(null)
        }
    }

    /**
     * Takes no lock itself, so only calls made through startProcessing are serialized against
     * stopProcessing.
     */
    fun scheduleFlush() {
        // Repeated starts do not stack flushes; a future cancelled elsewhere is replaced.
        if (flushFuture != null && !(flushFuture as ScheduledFuture<*>).isCancelled) {
            return
        }
        // The initial delay and the repeat delay are both flushIntervalSeconds. With 30, the first
        // run comes after 30 s and each later run 30 s after the previous one ends, so runs never
        // overlap.
        flushFuture = (scheduler as ScheduledExecutorService).scheduleWithFixedDelay(
            DispatchRunnable(
                this,
                18,
            ), (config as AcmConfig).flushIntervalSeconds, (config as AcmConfig).flushIntervalSeconds, TimeUnit.SECONDS,
        )
    }
}
