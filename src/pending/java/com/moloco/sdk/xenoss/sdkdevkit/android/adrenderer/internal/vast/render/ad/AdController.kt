/*
 * Plays a playlist of ad parts in order, keeping the active part in one state flow from which the
 * playlist index and the DEC-visibility flag are derived. Each part's view-model event flow is
 * collected at construction and calls playNextItem, which advances by playlist index. When no part
 * is left, it fires the render tracking URLs once and emits PLAYLIST_FINISHED on triggerFlow.
 * startItem switches the active part and resets a linear part that is replayed. Everything runs in
 * one Main-dispatcher scope, which destroy cancels before tearing down every view model.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

import com.selvevik.sms.messages.text.messaging.chat.config.ConfigProvider
import com.selvevik.sms.messages.text.messaging.chat.tracking.EventProcessor
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdContainer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.DisplayingState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.NotStarted
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.PlaybackProgress
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.PlaybackState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.ResumeRequest
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.trackUrls
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.ButtonType
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.EventInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class AdController(
    val playlist: ArrayList<AdState>,
    private val renderTracker: EventProcessor?,
) : AdPartRenderer, AdContainer {
    /**
     * Every collector and derived state flow in this class lives in this scope, so cancelling it
     * in destroy stops all of them together.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    private val currentItem: MutableStateFlow<AdState?> = MutableStateFlow(null)
    /**
     * Maps the active part to its playlist position: the second part gives 1, no part gives null,
     * and a part not found in the list gives -1.
     */
    val progressState: StateFlow<Int?> = currentItem
        .map { state -> state?.let { playlist.indexOf(it) } }
        .stateIn(scope, SharingStarted.Eagerly, null)
    /**
     * True only while a DecAdState part is active.
     */
    val visibilityState: StateFlow<Boolean> = currentItem
        .map {
            when (it) {
                is DecAdState -> true
                else -> false
            }
        }
        .stateIn(scope, SharingStarted.Eagerly, false)

    init {
        val lastShownItem = MutableStateFlow<AdState?>(null)
        scope.launch {
            // Keeps the most recent non-null part, so clearing currentItem does not erase what was
            // last shown.
            currentItem.collectLatest { item ->
                if (item != null) {
                    lastShownItem.value = item
                }
            }
        }
        // True once the active part has been cleared after a playlist part was shown.
        combine(currentItem, lastShownItem) { current, last ->
            current == null && last != null && last in playlist
        }.stateIn(scope, SharingStarted.Eagerly, false)
    }

    val stateHolder: ConfigProvider = ConfigProvider(currentItem, scope)
    /**
     * A shared flow with no replay, so an event emitted while nobody collects is dropped.
     */
    val triggerFlow = MutableSharedFlow<EventTracker?>()
    val triggerFlowCopy = triggerFlow

    init {
        // Subscribes once per part at construction; linear, DEC and MRAID events advance the
        // playlist whichever part is active.
        playlist.forEach { adPart ->
            val flow = when (adPart) {
                is LinearAdState -> adPart.viewModel.progressEvents.onEach { playNextItem() }
                is CompanionAdState -> adPart.viewModel.adEvents.onEach {
                    // A companion part advances the playlist only while it is the active part, so
                    // its events are ignored at other times.
                    if (currentItem.value == adPart) {
                        playNextItem()
                    }
                }
                is DecAdState -> adPart.viewModel.decEvents.onEach { playNextItem() }
                is MraidAdState -> adPart.viewModel.mraidEvents.onEach { playNextItem() }
            }

            flow.launchIn(scope)
        }
    }

    fun onButtonRendered(button: EventInfo) {
        var eventInfo = button
        var eventType = button.type
        // A skip button that leads to a DEC item is reported as SKIP_DEC.
        if (eventType == ButtonType.SKIP) {
            // With no active part, indexOf returns -1, so this looks at index 0; with the part at
            // index 2 active, it looks at index 3.
            val item = playlist.getOrNull(playlist.indexOf(currentItem.value) + 1)
            if ((item as? DecAdState)?.viewModel != null) {
                eventType = ButtonType.SKIP_DEC
            }
        }

        if (eventType != button.type) {
            // A new EventInfo is built only when the type was changed to SKIP_DEC.
            eventInfo = EventInfo(eventType, button.sessionInfo, button.eventInfo)
        }
        // The button is registered with the tracker of whichever part is active right now.
        when (val item = currentItem.value) {
            is CompanionAdState -> item.viewModel.buttonTracker.buttonRegistry.register(eventInfo)
            is DecAdState -> item.viewModel.eventProcessor.buttonRegistry.register(eventInfo)
            is LinearAdState -> item.viewModel.linearTracking.buttonRegistry.register(eventInfo)
            is MraidAdState -> MolocoLogger.warn("AdController", "Empty onButtonRendered MRAID playlist item reached")
            null -> MolocoLogger.warn(
                "AdController",
                "Displaying ${eventInfo.type} at position: ${eventInfo.sessionInfo} of size: ${eventInfo.eventInfo} in unknown playlist item type"
            )
        }
    }

    fun startItem(item: AdState?) {
        currentItem.value = item
        if (item is LinearAdState) {
            val viewModel = item.viewModel
            val progress = viewModel.playbackProgress
            // Replaying a linear item that was already played resets its playback state.
            if (viewModel.hasStarted.value || progress.value.position != 0L || viewModel.lastPlayhead != 0) {
                progress.value = PlaybackProgress(0L)
                val playhead = viewModel.lastPlayhead
                val tracking = viewModel.linearTracking
                val urls = tracking.rewindUrls
                if (urls != null) {
                    // The rewind URLs receive the old playhead, so it is read before lastPlayhead
                    // is zeroed below.
                    tracking.tracker.track(urls, null, playhead, viewModel.assetUri)
                }
                viewModel.isResumed = false
                viewModel.lastPlayhead = 0
                viewModel.countdown.state.value = NotStarted
                viewModel.isCompleted.value = false
            }
        }
    }

    fun playFirstItem() {
        val item = playlist.firstOrNull()
        if (item != null) {
            startItem(item)
        }
    }

    fun onResume() {
        // Resuming does nothing unless the ad is being displayed.
        if (stateHolder.displayState.value !is DisplayingState) return
        // A linear part resumes playback and tracking; any other part, or no part, moves straight
        // to the next item.
        when (val item = currentItem.value) {
            is LinearAdState -> {
                val viewModel = item.viewModel
                viewModel.isResumed = true
                val playhead = viewModel.lastPlayhead
                val tracking = viewModel.linearTracking
                val urls = tracking.resumeUrls
                if (urls != null) {
                    tracking.tracker.track(urls, null, playhead, viewModel.assetUri)
                }
                viewModel.setPlaybackState(PlaybackState.PLAYING)
                if (viewModel.isPaused) {
                    viewModel.setPaused(false, ResumeRequest)
                }
            }
            else -> playNextItem()
        }
    }

    fun playNextItem() {
        // The next part's DEC tracking URLs are sent at most once, because they are set to null
        // after sending.
        val currentDecAd = playlist
            .getOrNull(playlist.indexOf(currentItem.value) + 1)
            ?.let { it as? DecAdState }
            ?.viewModel
        if (currentDecAd != null) {
            val eventProcessor = currentDecAd.eventProcessor
            val urls = eventProcessor.trackingUrls
            if (urls != null) {
                trackUrls(eventProcessor.tracker, urls)
                eventProcessor.trackingUrls = null
            }
        }

        // With no active part this gives the first part; from the last part it gives null, which
        // ends the playlist.
        val nextItem = playlist.getOrNull(playlist.indexOf(currentItem.value) + 1)

        if (null == nextItem) {
            // The render tracking URLs are cleared after sending, so reaching the end again does
            // not resend them.
            if (renderTracker != null) {
                val urls = renderTracker.trackingUrls
                if (urls != null) {
                    trackUrls(renderTracker.tracker, urls)
                    renderTracker.trackingUrls = null
                }
            }
            launchEventJob(ControllerEvent.PLAYLIST_FINISHED)
            return
        }

        startItem(nextItem)
    }

    override fun destroy() {
        // Cancelling first stops the collectors started in init, so destroying the view models
        // cannot trigger playNextItem.
        scope.cancel()
        playlist.forEach { adPart ->
            when (adPart) {
                is LinearAdState -> adPart.viewModel.destroy()
                is CompanionAdState -> adPart.viewModel.destroy()
                is DecAdState -> adPart.viewModel.destroy()
                is MraidAdState -> adPart.viewModel.destroy()
            }
        }
        startItem(null)
    }

    /**
     * The emit runs in the controller scope, so nothing is emitted once destroy has cancelled it.
     */
    fun launchEventJob(event: EventTracker?): Job {
        return scope.launch {
            triggerFlow.emit(event)
        }
    }

    override val displayState: StateFlow<*>
        get() = stateHolder.displayState
}
