/*
 * Null and true both start collecting the flow built from OooOoo0 over the view into a
 * FlowValueEmitter. False skips that flow and sends false to source directly.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import android.view.View
import com.selvevik.sms.messages.text.messaging.chat.oO00Oo0O.OooO0O0
import com.selvevik.sms.messages.text.messaging.chat.oO00Oo0O.OooOO0o
import com.selvevik.sms.messages.text.messaging.chat.oO00Oo0o.OoooO0
import kotlinx.coroutines.flow.collectLatest
import com.moloco.sdk.internal.android_context.Wja3o2vx62

// Anything but an explicit false starts forwarding the view's own state flow.
class VisibilityChangeHandler(private val source: OooOO0o, private val view: View) : suspend (Boolean?) -> Unit {
    override suspend operator fun invoke(value: Boolean?) {
        // A newer value arriving through the caller's collectLatest cancels this collection. So on
        // a switch to false, forwarding stops before false is sent.
        if (value != false) {
            (
                Wja3o2vx62.eyd3OXAZgV(OoooO0(OooOoo0(view, null)))
            ).collectLatest(
                FlowValueEmitter(source)
            )
        } else {
            (source as OooO0O0).DxDJysLV5r(false)
        }
    }
}
