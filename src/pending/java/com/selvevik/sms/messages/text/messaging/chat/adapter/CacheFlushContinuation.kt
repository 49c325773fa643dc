/*
 * Looks up the worker's task through CacheWorker.taskOf, then suspends until it processes.
 */
package com.selvevik.sms.messages.text.messaging.chat.adapter

suspend fun cacheFlushContinuation(worker : CacheWorker) {
    val task= CacheWorker.taskOf(worker)
    task.process()
}
