package com.selvevik.sms.messages.text.messaging.chat.stateflow

import com.selvevik.sms.messages.text.messaging.chat.Oooo00O.Ooooo0o
import com.selvevik.sms.messages.text.messaging.chat.cache2.CacheSource
import com.selvevik.sms.messages.text.messaging.chat.cache2.FocusStart

class ConditionalCall(private val enabled: Boolean, private val stateHolder: Ooooo0o<FocusStart?>, private val flow: CacheSource) {
    suspend operator fun invoke() {
        // Only a disabled instance emits an exit; an enabled one leaves the flow and the held
        // state untouched.
        if (!enabled) {
            FooterSection.emitExit(flow, stateHolder)
        }
    }
}
