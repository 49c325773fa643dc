/*
 * Wraps the held FocusStart in a HoverExit, emits it to the collector if one is set, then clears
 * the holder even when there is no collector; with nothing held it does nothing.
 */
package com.selvevik.sms.messages.text.messaging.chat.stateflow

import androidx.compose.runtime.MutableState
import com.selvevik.sms.messages.text.messaging.chat.cache2.CacheSource
import com.selvevik.sms.messages.text.messaging.chat.cache2.FocusStart
import com.selvevik.sms.messages.text.messaging.chat.cache2.HoverExit

class StateForwarder(private val collector: CacheSource?, private val stateHolder: MutableState<FocusStart?>) {
    suspend operator fun invoke() {
        val state = stateHolder.value
        if (state != null) {
            val exit = HoverExit(state)
            collector?.emit(exit)
            stateHolder.value = null
        }
    }
}
