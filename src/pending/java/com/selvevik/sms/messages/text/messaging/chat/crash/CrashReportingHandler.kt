package com.selvevik.sms.messages.text.messaging.chat.crash

import com.moloco.sdk.acm.SJowARcXwM
import com.moloco.sdk.acm.recorder.eyd3OXAZgV
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.error.crash.Wja3o2vx62
import com.moloco.sdk.internal.error.crash.filters.HISPj7KHQ7
import kotlin.system.exitProcess

/**
 * Uncaught exception handler used in two ways: with [kind] 0 it forwards to the handler held in [target],
 * otherwise [target] is the SDK crash handler and the crash is reported through it.
 */
class CrashReportingHandler(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(t: Thread, e: Throwable) {
        when (kind) {
            // Kind 0 only forwards the crash, with no SDK check, logging or event.
            0 -> CrashForwarder.forward(target as Thread.UncaughtExceptionHandler, t, e)
            else -> {
                val delegate = target as Wja3o2vx62
                val reporter = delegate.HISPj7KHQ7
                var sdkCrashed = false
                // With an empty filter list this check never runs, so every crash counts as the
                // app's.
                for (filter in reporter.filters as List<HISPj7KHQ7>) {
                    // A crash is the SDK's when an SDK frame shows up in its stack trace or in its cause's
                    val sdkInTrace = e.stackTrace.any { it.className.startsWith("com.moloco.sdk", false) } ||
                        e.cause?.stackTrace?.any { it.className.startsWith("com.moloco.sdk", false) } == true
                    if (sdkInTrace) {
                        MolocoLogger.error("MolocoSDKExceptionFilter", "SDK detected in stacktrace")
                        sdkCrashed = true
                        break
                    }
                }

                // Only an SDK crash records a crash_detected event; an app crash is just logged.
                if (sdkCrashed) {
                    (reporter.eventRecorder as eyd3OXAZgV).HISPj7KHQ7(SJowARcXwM("crash_detected"))
                    MolocoLogger.error("ErrorReportingApi", "SDK Crashed", e)
                } else {
                    MolocoLogger.error("CrashHandlerService", "App Crashed")
                }

                // The held handler gets the crash after logging. Without one, the process ends
                // with exit status 2 instead of returning from the handler.
                val defaultHandler = delegate.Wja3o2vx62
                if(defaultHandler != null) {
                    // Call default handler
                    defaultHandler.uncaughtException(t, e)
                } else {
                    exitProcess(2)
                }
            }
        }
    }
}
