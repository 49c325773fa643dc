/*
 * Extension on OooOoO0 that hands its receiver to runWithHandler and, inside that call, invokes
 * the supplied block with the given renderer.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import com.selvevik.sms.messages.text.messaging.chat.OoooooO.OooOoO0
import com.moloco.sdk.internal.services.runWithHandler
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearViewModel

internal suspend fun OooOoO0.vastRenderLoopCoroutine(
    renderer: LinearViewModel,
    block: (LinearViewModel) -> Unit
) {
    runWithHandler(this) {
        block(renderer)
    }
}
