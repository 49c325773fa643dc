/*
 * Captures a CacheSource and a CacheKey so that a later suspending call emits the key to the
 * source.
 */
package com.selvevik.sms.messages.text.messaging.chat.stateflow

import com.selvevik.sms.messages.text.messaging.chat.cache2.CacheKey
import com.selvevik.sms.messages.text.messaging.chat.cache2.CacheSource
import com.selvevik.sms.messages.text.messaging.chat.cache2.PressCancel

class WrappedEmitLambda(val `this$0`: CacheSource, val `$value`: CacheKey) {
    suspend operator fun invoke() {
        // The key is wrapped in PressCancel before emitting, rather than emitted bare.
        `this$0`.emit(PressCancel(`$value`))
    }
}
