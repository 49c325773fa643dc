package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

import com.selvevik.sms.messages.text.messaging.chat.ads4.PulseState
import com.moloco.sdk.internal.ValueHolder
import com.moloco.sdk.internal.ValueHolderBase
import kotlinx.coroutines.flow.MutableSharedFlow
import org.json.JSONObject

/**
 * Emits the native command held by [holder] downstream, then tells the JS bridge
 * that the call has completed with `mraidbridge.nativeCallComplete(...)`.
 */
internal class NativeCallCompleteCollector(
    private val holder: ValueHolderBase,
    private val bridge: PulseState,
) {

    suspend fun run() {
        // Throws ClassCastException unless the holder's value is an MraidCommand.
        val value = (holder as ValueHolder<Any?>).value as MraidCommand
        (bridge.nativeCallFlow as MutableSharedFlow<MraidCommand>).emit(value)
        // quote escapes the name into a JS string literal. The bridge is told only after emit
        // returns.
        bridge.evaluateScript("mraidbridge.nativeCallComplete(${JSONObject.quote(value.name)})")
    }
}
