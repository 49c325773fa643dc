/*
 * Suspends on the worker's trimCache call, without looking up a task first.
 */
package com.selvevik.sms.messages.text.messaging.chat.adapter

suspend fun cacheTrimContinuation(worker : CacheWorker) {
    worker.trimCache()
}
