/*
 * Calling this emits an exit through FooterSection only when disabled; when enabled it does
 * nothing, so the held focus state stays as it is.
 */
package com.selvevik.sms.messages.text.messaging.chat.stateflow

import androidx.compose.runtime.MutableState
import com.selvevik.sms.messages.text.messaging.chat.cache2.CacheSource
import com.selvevik.sms.messages.text.messaging.chat.cache2.FocusStart

class ConditionalCall(private val enabled: Boolean, private val stateHolder: MutableState<FocusStart?>, private val flow: CacheSource) {
    suspend operator fun invoke() {
        if (!enabled) {
            FooterSection.emitExit(flow, stateHolder)
        }
    }
}
