/*
 * Builds a flow from OooOoOO over the view, wraps it with SJowARcXwM and then eyd3OXAZgV, and
 * collects it into a ViewVisibilityWatcher that shares the same source.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import android.view.View
import com.selvevik.sms.messages.text.messaging.chat.oO00Oo0O.OooOO0o
import com.selvevik.sms.messages.text.messaging.chat.oO00Oo0o.OoooOOO
import kotlinx.coroutines.flow.collectLatest
import com.moloco.sdk.internal.android_context.Wja3o2vx62

// Collects the view's attach state and hands each value to a ViewVisibilityWatcher.
class ViewAttachCollector(private val view: View) : suspend (OooOO0o) -> Unit {
    /**
     * collectLatest cancels the watcher still running for the previous value whenever a new value
     * arrives, so only the newest value's nested collection stays active.
     */
    override suspend operator fun invoke(source: OooOO0o) {
        (
            Wja3o2vx62.eyd3OXAZgV(OoooOOO.SJowARcXwM(OooOoOO(view, null)))
        ).collectLatest(
            ViewVisibilityWatcher(source, view)
        )
    }
}
