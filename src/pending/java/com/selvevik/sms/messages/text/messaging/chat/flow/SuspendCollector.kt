/*
 * A single FlowCollector switches on an integer case to act as one of several unrelated
 * collectors. Some cases relay values to a downstream collector held in receiver or payload,
 * filtering, transforming, recording or running a side effect first. Others hand values to a
 * listener or target, or apply WebView playback and orientation settings. Cases cast receiver and
 * payload to the types they expect only when they run, so a mismatched caseId and argument pair
 * fails with ClassCastException on the first emit rather than at construction. Downstream emits
 * are called inline, so emit suspends until those collectors finish.
 */
package com.selvevik.sms.messages.text.messaging.chat.flow

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils
import androidx.work.impl.model.WorkSpec
import com.selvevik.sms.messages.text.messaging.chat.abort.FlowAbortedException
import com.selvevik.sms.messages.text.messaging.chat.action.SuspendAction
import com.selvevik.sms.messages.text.messaging.chat.builders.SetBuilder
import com.selvevik.sms.messages.text.messaging.chat.constraints.ConstraintState
import com.selvevik.sms.messages.text.messaging.chat.constraints.ConstraintStateListener
import com.selvevik.sms.messages.text.messaging.chat.core.Flag
import kotlinx.coroutines.CoroutineScope
import com.selvevik.sms.messages.text.messaging.chat.dispatchers.DispatcherLoader
import kotlinx.coroutines.flow.FlowCollector
import com.selvevik.sms.messages.text.messaging.chat.flows.ObservableState
import com.selvevik.sms.messages.text.messaging.chat.flows.SharingCommand
import com.selvevik.sms.messages.text.messaging.chat.cache2.CacheKey
import com.selvevik.sms.messages.text.messaging.chat.cache2.FocusEnd
import com.selvevik.sms.messages.text.messaging.chat.cache2.Interaction
import com.selvevik.sms.messages.text.messaging.chat.cache2.PressCancel
import com.selvevik.sms.messages.text.messaging.chat.predicate.SuspendPredicate
import com.selvevik.sms.messages.text.messaging.chat.runtime.BackupControl
import com.selvevik.sms.messages.text.messaging.chat.runtime.CountingState
import kotlin.jvm.internal.Ref.ObjectRef
import com.selvevik.sms.messages.text.messaging.chat.runtime.withContext
import com.selvevik.sms.messages.text.messaging.chat.state.MraidStateOwner
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidBridge
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.SetOrientationCommand
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.orientation.Orientation
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.orientation.OrientationSettings
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.AdWebView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.MediaPlaybackCoroutine
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.GestureEventType
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdController
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.CompanionAdPart
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.CompanionAdState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.DecAdPart
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.DecAdState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.LinearAdPart
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.LinearAdState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.MraidAdPart
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.MraidAdState

/**
 * Flow collector whose behaviour is selected by [caseId]; [receiver] and [payload]
 * hold the objects each case works on.
 */
class SuspendCollector(val caseId: Int, val receiver: Any?, val payload: Any?) : FlowCollector<Any?> {

    /**
     * Playback settings are applied before orientation. If that step or anything after it throws
     * an Exception, the rest is skipped, so orientation stays unchanged. The MRAID branch reads
     * the current command from the state owner's flow and maps it to OrientationSettings. Every
     * other event type resets orientation to defaults.
     */
    suspend fun onPlaylistItemEvent(event: GestureEventType) {
        val webView = receiver as AdWebView
        val stateOwner = payload as MraidStateOwner
        try {
            // withContext suspends until MediaPlaybackCoroutine has run on the loaded dispatcher,
            // so the log line below reads the setting after that block completes.
            withContext(DispatcherLoader.dispatcher, MediaPlaybackCoroutine(webView, event, null))
            MolocoLogger.info(
                "TemplateWebView",
                "Set playback: ${webView.settings.mediaPlaybackRequiresUserGesture}"
            )
            if (event == GestureEventType.MRAID) {
                val mraidConfigurationStateFlow = stateOwner.state as ObservableState<SetOrientationCommand>
                MolocoLogger.info(
                    "TemplateWebView",
                    "Playlist item displaying event is MRAID, setting orientation to: ${mraidConfigurationStateFlow.value}"
                )
                val orientationFlow = webView.orientation
                val command = mraidConfigurationStateFlow.value
                // The when covers all three MraidBridge values with no else. For example,
                // Landscape with allowOrientationChange false becomes
                // OrientationSettings(Orientation.Landscape, false).
                val orientation = when (command.orientation) {
                    MraidBridge.Portrait -> Orientation.Portrait
                    MraidBridge.Landscape -> Orientation.Landscape
                    MraidBridge.None -> Orientation.None
                }
                val orientationSettings =
                    OrientationSettings(orientation, command.allowOrientationChange)
                orientationFlow.updateState(
                    null, orientationSettings
                )
                // The state owner is marked applied only here, after the MRAID orientation has
                // been pushed to the WebView, and never in the non-MRAID branch.
                stateOwner.markApplied()
            } else {
                MolocoLogger.info(
                    "TemplateWebView",
                    "Playlist item displaying event is not MRAID, setting orientation to none"
                )
                val orientationFlow = webView.orientation
                // Uses default OrientationSettings(), even if an MRAID command is pending in the
                // state owner.
                orientationFlow.updateState(
                    null,
                    OrientationSettings()
                )
            }
        } catch (e: Exception) {
            // Failures are logged at info level and swallowed, so the flow keeps collecting.
            MolocoLogger.info("TemplateWebView", "Failed to access WebView settings", e)
        }
    }

    override suspend fun emit(value: Any?) {
        when (caseId) {
            // Case 0 routes interactions: CacheKey starts one with the given scope, PressCancel
            // and FocusEnd both end the interaction they originate from, and any other type goes
            // to handleOther.
            0 -> {
                val m = value as Interaction
                val target = receiver as RequestTarget
                val scope = payload as CoroutineScope
                if (m is CacheKey) {
                    target.handleStart(m, scope)
                } else {
                    if (m is PressCancel) {
                        target.handleEnd(m.origin())
                    } else if (m is FocusEnd) {
                        target.handleEnd(m.origin())
                    } else {
                        target.handleOther(m, scope)
                    }
                }
            }
            // Case 1 keeps the entries of the payload array that equal some set element, ignoring
            // case, and keeps the array's spelling. For example, array [READ_SMS, SEND_SMS] and
            // set {read_sms} build [READ_SMS]. Every pair is compared, costing array size times
            // set size.
            1 -> {
                val set = value as Set<String>
                val matches = SetBuilder()
                for (it in payload as Array<String>) {
                    for (item in set) {
                        if (it.equals(
                                item,
                                true
                            )
                        ) matches.add(it)
                    }
                }
                val result = matches.build()
                // An empty match is dropped instead of being emitted downstream.
                if (result.isNotEmpty()) {
                    val flowCollector = receiver as FlowCollector<Any?>
                    flowCollector.emit(result)
                }
            }
            // Case 2 forwards each constraint state together with the WorkSpec fixed at
            // construction.
            2 -> {
                val state = value as ConstraintState
                val workSpec = payload as WorkSpec
                val listener = receiver as ConstraintStateListener
                listener.onStateChanged(workSpec, state)
            }
            // Case 3 relays values unchanged. Any Throwable from downstream is stored in the
            // shared ObjectRef and then rethrown, so it still propagates.
            3 -> {
                try {
                    val flowCollector = receiver as FlowCollector<Any?>
                    flowCollector.emit(value)
                } catch (error: Throwable) {
                    val ref = payload as ObjectRef<Throwable?>
                    ref.value = error
                    throw error
                }
            }
            // Case 4 reverses the roles: receiver holds the predicate and payload holds the
            // downstream collector. The first value that fails the predicate is not emitted, and
            // FlowAbortedException carrying this collector ends collection.
            4 -> {
                val predicate = receiver as SuspendPredicate
                if (predicate.invoke(value)) {
                    val flowCollector = payload as FlowCollector<Any?>
                    flowCollector.emit(value)
                } else {
                    val t = FlowAbortedException(this)
                    throw t
                }
            }
            // Case 5 runs the action before emitting, so a throwing action prevents that value
            // from reaching downstream.
            5 -> {
                val flowCollector = receiver as FlowCollector<Any?>
                val action = payload as SuspendAction
                action.invoke(value)
                flowCollector.emit(value)
            }
            // toInt truncates toward zero, so 2.7 counts as 2 and 0.5 as 0, which does not trigger
            // START.
            6 -> onCountChanged((value as Number).toInt())
            // Case 7 stores the flag's int on the counter before emitting, so the counter already
            // holds the new value while downstream runs. Downstream receives a new Flag rebuilt
            // from that int, not the original object.
            7 -> {
                val raw = (value as Flag).asInt()
                val counter = receiver as CountingState
                counter.count = raw
                val next = payload as FlowCollector<Any?>
                next.emit(Flag(raw))
            }
            8 -> onPlaylistItemEvent(value as GestureEventType)
            else -> {
                // Cases above 8 or below 0 map each ad state to its matching part type, flagged
                // active when it equals the playlist's current item. A null state is emitted as
                // null.
                val ad = value as AdState?
                val playlist = (payload as AdController).playlist
                // Uses == equality. When both sides are null the flag is true, but that branch
                // emits null anyway.
                val isActive = ListUtils.currentOrNull(playlist) == ad
                val adPart =
                    when (ad) {
                        is CompanionAdState -> CompanionAdPart(ad.viewModel, isActive)
                        is LinearAdState -> LinearAdPart(ad.viewModel, isActive)
                        is DecAdState -> DecAdPart(ad.viewModel, isActive)
                        is MraidAdState -> MraidAdPart(ad.viewModel, isActive)
                        null -> null
                    }
                val flowCollector = receiver as FlowCollector<Any?>
                flowCollector.emit(adPart)
            }
        }
    }

    /**
     * Counts of zero or below are ignored.
     */
    suspend fun onCountChanged(count: Int) {
        if (count > 0) {
            // The started flag lives on the BackupControl rather than on this collector, so it is
            // shared by every collector given the same control.
            val control = receiver as BackupControl
            // Emits START only once, on the first positive count.
            if (!control.started) {
                control.started = true
                val flowCollector = payload as FlowCollector<Any?>
                flowCollector.emit(SharingCommand.START)
            }
        }
    }
}
