/*
 * Forwards a MutableState to an EventSource: snapshotFlow turns each observed change of value into
 * a flow item, and each item is emitted.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import androidx.compose.runtime.snapshotFlow
import com.selvevik.sms.messages.text.messaging.chat.dispatch.MutableState
import com.selvevik.sms.messages.text.messaging.chat.flow.EventSource

internal suspend fun MutableState.observeWebViewState(target: EventSource) {
    snapshotFlow {
        value
    }.collect { s -> target.emit(s) }
}
