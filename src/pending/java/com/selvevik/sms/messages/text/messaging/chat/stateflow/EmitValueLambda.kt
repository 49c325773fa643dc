/*
 * Captures a CacheSource and a CacheKey so that a later suspending call emits that key to the
 * source.
 */
package com.selvevik.sms.messages.text.messaging.chat.stateflow

import com.selvevik.sms.messages.text.messaging.chat.cache2.CacheKey
import com.selvevik.sms.messages.text.messaging.chat.cache2.CacheSource

class EmitValueLambda (val `this$0`: CacheSource, val `$value`: CacheKey){
    suspend operator fun invoke() {

        `this$0`.emit(`$value`)

    }
}
