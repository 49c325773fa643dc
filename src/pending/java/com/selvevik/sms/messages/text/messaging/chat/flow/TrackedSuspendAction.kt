package com.selvevik.sms.messages.text.messaging.chat.flow

import com.selvevik.sms.messages.text.messaging.chat.cache2.CacheKey

class TrackedSuspendAction(
    private val task: SuspendableTask,
    private val tracker: SessionRegistry,
    private val key: CacheKey
) {
    suspend operator fun invoke() {
        // Task exceptions still reach the caller; the key is removed before they propagate.
        try {
            task.invoke()
        } finally {
            // The key is dropped once the task ends, whether it completed or failed.
            tracker.active.remove(key)
        }
    }
}
