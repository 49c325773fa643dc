/*
 * Forwards each Boolean it receives, unchanged, into source through DxDJysLV5r, so it can act as a
 * flow collector.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import com.selvevik.sms.messages.text.messaging.chat.oO00Oo0O.OooO0O0
import com.selvevik.sms.messages.text.messaging.chat.oO00Oo0O.OooOO0o

class FlowValueEmitter(private val source: OooOO0o) : suspend (Boolean) -> Unit {
    /**
     * The source must be an OooO0O0 at runtime, or the cast throws ClassCastException.
     */
    override suspend operator fun invoke(value: Boolean) {
        (source as OooO0O0).DxDJysLV5r(value)
    }
}
