package com.selvevik.sms.messages.text.messaging.chat.scheduled

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import com.selvevik.sms.messages.text.messaging.chat.model.ScheduledMessage
import com.selvevik.sms.messages.text.messaging.chat.tasks4.TaskDispatcher
import kotlinx.coroutines.launch

class ScheduledSendCoroutine(
    private val repository: ScheduleDependencies,
    private val scheduledMessage: ScheduledMessage,
    private val sender: TaskDispatcher
) {

    suspend fun execute() {
        val scheduleMessageRepository = repository.getScheduleMessageRepository()
        // The insert finishes before either job is launched, so both start after the row is
        // stored.
        scheduleMessageRepository.insert(scheduledMessage)
        // Neither job is awaited; execute returns while they may still be running.
        AppScopes.getMainScope().launch {
            ScheduleBlockCoroutine(sender).invoke()
        }
        AppScopes.getBackgroundScope().launch {
            UpdateScheduledAlarms(repository).invoke()
        }
    }
}
