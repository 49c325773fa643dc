/*
 * Builds a flow from source and suspends in emitAfter, passing delayTime unchanged.
 */
package com.selvevik.sms.messages.text.messaging.chat.coroutines

suspend fun emitSuspended(source: EmissionSource, delayTime: Long) {
    source.toFlow().emitAfter(delayTime)
}
