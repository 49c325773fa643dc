package com.selvevik.sms.messages.text.messaging.chat.coroutine

import com.selvevik.sms.messages.text.messaging.chat.notification2.JobKey
import com.selvevik.sms.messages.text.messaging.chat.response.ResponseSource

/**
 * Runs [task] on this holder, but only while the holder's job is still active.
 */
suspend inline fun <R> ScopeHolder.activeJobSuspendTask(
    task: ResponseSource
): R {
    // A missing job counts as inactive.
    if(coroutineContext[JobKey]?.isActive != true)
        throw JobInactiveException()
    // The job is checked only once, so it can still be cancelled while execute runs.
    return execute(task)
}
