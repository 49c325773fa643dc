/*
 * Stores a scheduled message, then launches two follow-up coroutines: ScheduleBlockCoroutine with
 * the dispatcher on the main scope, and UpdateScheduledAlarms on the background scope.
 */
package com.selvevik.sms.messages.text.messaging.chat.scheduled

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import com.selvevik.sms.messages.text.messaging.chat.model.ScheduledMessage
import com.selvevik.sms.messages.text.messaging.chat.tasks4.TaskDispatcher
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScheduledSendCoroutine(
    private val repository: ScheduleDependencies,
    private val scheduledMessage: ScheduledMessage,
    private val sender: TaskDispatcher,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Delegating to execute lets this object be passed wherever a suspend (CoroutineScope) -> Unit
     * is expected.
     */
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        val scheduleMessageRepository = ScheduleDependencies.getScheduleMessageRepository(repository)
        // The insert completes before either launch, so neither follow-up starts before the row is
        // stored.
        scheduleMessageRepository.insert(scheduledMessage)
        // Neither launched job is awaited, so execute returns while both may still be running.
        AppScopes.getMainScope().launch(block = ScheduleBlockCoroutine(sender, null) as suspend CoroutineScope.() -> Unit)
        AppScopes.getBackgroundScope().launch(block = UpdateScheduledAlarms(repository, null) as suspend CoroutineScope.() -> Unit)
    }
}
