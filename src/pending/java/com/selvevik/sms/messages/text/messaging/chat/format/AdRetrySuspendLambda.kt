/*
 * Stores the calling coroutine scope on adLoader before invoking suspendBlock on it, the same
 * steps as adRequestSuspendLambda.
 */
package com.selvevik.sms.messages.text.messaging.chat.format

import kotlinx.coroutines.CoroutineScope

suspend internal fun CoroutineScope.adRetrySuspendLambda(adLoader: AdLoader2, suspendBlock: suspend AdLoader2.() -> Unit) {
    adLoader.scope = this
    suspendBlock.invoke(adLoader)
}
