/*
 * Runs a countdown on its own scope and moves timerState to STARTED once the countdown emits zero.
 * The first startTimer call creates the pending NativeAdAdapter. Later runs reuse that adapter and
 * swap in a fresh countdown flow on its scope.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear

import com.selvevik.sms.messages.text.messaging.chat.builders.launch
import kotlinx.coroutines.Job
import com.selvevik.sms.messages.text.messaging.chat.notification2.NotificationChannelUtils
import com.selvevik.sms.messages.text.messaging.chat.flow.ReadOnlyStateFlow
import com.selvevik.sms.messages.text.messaging.chat.flow.StateFlowFactory
import com.selvevik.sms.messages.text.messaging.chat.flow.collectValues
import com.selvevik.sms.messages.text.messaging.chat.functions.NativeAdAdapter
import com.selvevik.sms.messages.text.messaging.chat.scope.ChatScope
import kotlinx.coroutines.Dispatchers
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.mediators.createCountdownFlow
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.IconOffset
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.GoNextAction
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.GoNextActionState

internal class LinearGoNextActionImpl(private val vastModel: IconOffset) : GoNextAction {
    /**
     * Set from startTimer's Long through toInt(), so values outside the Int range wrap.
     */
    private var durationSeconds: Int = 0
    private val linearGoNextActionScope: ChatScope = NotificationChannelUtils.ensureDispatcher(Dispatchers.dispatcher)
    /**
     * Starts at INITIAL and is changed only by the collector below, which sets STARTED.
     */
    private val timerState = StateFlowFactory.create(initialValue = GoNextActionState.INITIAL)

    /**
     * Kept across timer runs, so a restart reuses the same adapter instead of building another.
     */
    private var pendingAction: NativeAdAdapter? = null

    override val state: ReadOnlyStateFlow
        get() = throw NullPointerException()

    private var timerJob: Job? = null

    // Start the timer for go next action button show up.
    fun startTimer(duration: Long) {
        // A new job is launched only when none exists or the last one was cancelled or finished,
        // so calls made while a countdown runs are ignored.
        if (timerJob == null || timerJob?.isCancelled == true || timerJob?.isCompleted == true) {
            durationSeconds = duration.toInt()
            MolocoLogger.info(TAG, "Start timer for duration: $duration seconds")
            timerJob = linearGoNextActionScope.launch {
                val action = pendingAction
                if (action == null) {
                    pendingAction = NativeAdAdapter(
                        this@LinearGoNextActionImpl.durationSeconds,
                        linearGoNextActionScope,
                    )
                } else {
                    // On a restart, the countdown flow is rebuilt with the current duration on the
                    // adapter's own scope.
                    action.stateFlow.value = createCountdownFlow(
                        durationSeconds = this@LinearGoNextActionImpl.durationSeconds,
                        scope = action.scope,
                    )
                }

                // If tertiaryRef is null, nothing is collected and timerState stays unchanged.
                pendingAction?.tertiaryRef?.collectValues {
                    MolocoLogger.error(TAG, "Timer Value: $it")
                    // For example, a duration of 5 counts down until it emits 0, and only then is
                    // STARTED set.
                    if (it == 0) {
                        MolocoLogger.verbose(TAG, "Timer completed with 0 seconds")
                        timerState.value = GoNextActionState.STARTED
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "LinearGoNextActionImpl"
    }
}
