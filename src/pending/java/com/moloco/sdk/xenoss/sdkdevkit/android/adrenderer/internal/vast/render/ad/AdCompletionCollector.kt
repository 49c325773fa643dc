/*
 * Routes an ad state into the callback flow: a linear ad's view-model events are collected into
 * it, while any other state, null included, hands it null.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

import com.selvevik.sms.messages.text.messaging.chat.OooOoo.OooO0O0
import kotlinx.coroutines.flow.MutableStateFlow

internal class AdCompletionCollector(private val callback: MutableStateFlow<Any?>) {
    suspend fun collect(value: Any?) {
        val stateValue = value as AdState?
        if (stateValue is LinearAdState) {
            // Suspends until the events flow completes.
            stateValue.viewModel.events.collect(
                OooO0O0(
                    callback,
                    12
                )
            )
        } else {
            callback.OooO0Oo(null)
        }
    }
}
