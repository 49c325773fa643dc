/*
 * Handles each Boolean from the outer collector. True starts a nested collection that ends in a
 * VisibilityChangeHandler, and false pushes false straight into source. Because the caller uses
 * collectLatest, a later value cancels the nested collection begun by an earlier true.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import android.view.View
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.selvevik.sms.messages.text.messaging.chat.oO00Oo0O.OooO0O0
import com.selvevik.sms.messages.text.messaging.chat.oO00Oo0O.OooOO0o
import com.selvevik.sms.messages.text.messaging.chat.oO00Oo0o.OoooO0
import com.selvevik.sms.messages.text.messaging.chat.oO00Oo0o.OoooOOO
import kotlinx.coroutines.flow.collectLatest
import com.moloco.sdk.internal.android_context.Wja3o2vx62

// While the view is attached, follows its lifecycle (or a fallback flow when it has no lifecycle owner).
class ViewVisibilityWatcher(private val source: OooOO0o, private val view: View) : suspend (Boolean) -> Unit {
    override suspend operator fun invoke(aview: Boolean) {
        // The nested collectLatest suspends until its flow completes or this call is cancelled, so
        // nothing further runs while a true is being handled.
        if (aview) {
            (
                when (val lifecycle = ViewTreeLifecycleOwner.get(view)?.lifecycle) {
                    // ViewTreeLifecycleOwner.get returns null when neither the view nor its
                    // ancestors have an owner set. In that case OooOooo is wrapped by OoooO0
                    // instead of building a flow from the Lifecycle, and both branches feed the
                    // same handler.
                    null -> OoooO0(OooOooo(2, null))
                    else -> Wja3o2vx62.eyd3OXAZgV(OoooOOO.SJowARcXwM(OooOooO(lifecycle, null)))
                }
            ).collectLatest(
                VisibilityChangeHandler(source, view)
            )
        } else {
            (source as OooO0O0).DxDJysLV5r(false)
        }
    }
}
