package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import com.selvevik.sms.messages.text.messaging.chat.oO00OO0O.OooOo00
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** Builds a flow from the source's count and forwards its values to the receiving collector. */
internal fun OooOo00.relayCount(): suspend FlowCollector<Int>.() -> Unit = {
    val collector = this
    val count = this@relayCount.OooOo0
    flow { emit(count) }
        .collect { value -> collector.emit(value) }
}
