/*
 * Builds a flow from source and calls awaitDelay with the AppClock time and delayTime; reversed
 * swaps which of the two goes first.
 */
package com.selvevik.sms.messages.text.messaging.chat.coroutines

import com.selvevik.sms.messages.text.messaging.chat.time.AppClock

suspend fun emitDelayed(
    reversed: Boolean,
    source: EmissionSource,
    delayTime: Long,
) {
    if (!reversed) {
        source.toFlow().awaitDelay(AppClock.nowMillis(), delayTime)
    } else {
        source.toFlow().awaitDelay(delayTime, AppClock.nowMillis())
    }
}
