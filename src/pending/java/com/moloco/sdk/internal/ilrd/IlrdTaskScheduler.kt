package com.moloco.sdk.internal.ilrd

import com.moloco.sdk.internal.MolocoLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration

// Logs the planned run time, waits for the delay, then runs the task in the scheduler's scope.
internal suspend fun CoroutineScope.IlrdTaskScheduler(
    scheduler: IlrdScheduler,
    delay: Duration,
    task: suspend () -> Unit
) {
    val df = scheduler.dateFormat

    val currentTimeMillis = System.currentTimeMillis()
    val taskExecutionTime = delay.inWholeMilliseconds + currentTimeMillis
    val formattedTime = df.format(taskExecutionTime)

    MolocoLogger.info("IlrdScheduler", "Task ${scheduler.taskName} scheduled at $formattedTime")

    // Cancelling the caller during this wait means the task never launches; once launched, it runs
    // in scheduler.scope, not the calling scope.
    delay(delay)
    scheduler.scope.launch { runScheduledTask(scheduler, task) }
}
