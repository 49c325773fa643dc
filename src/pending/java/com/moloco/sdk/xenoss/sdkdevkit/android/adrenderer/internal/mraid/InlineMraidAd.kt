/*
 * Wraps MraidRenderer for the inline placement. It forwards the renderer's attach hook to onReady
 * and its load hook to onClose, and awaitLoadResult reads the load result from scope once
 * awaitRender finishes.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

import android.content.Context
import com.selvevik.sms.messages.text.messaging.chat.ads4.PulseState
import com.selvevik.sms.messages.text.messaging.chat.helper.AppHelper
import com.moloco.sdk.internal.ValueHolder

/** Inline/banner placement wrapper around [MraidRenderer]. */
public class InlineMraidAd(
    context: Context,
    adm: String,
    private val onReady: () -> Unit,
    private val onClose: () -> Unit,
    onClick: () -> Unit,
    onError: (Any) -> Unit,
    externalLinkHandler: AppHelper,
    scope: PulseState,
) : MraidRenderer(context, adm, MraidPlacement.Inline, onClick, onError, externalLinkHandler, true, scope) {

    private val linked: MutableMap<Any?, Any?> = LinkedHashMap()

    /** Suspends until the renderer completes and returns the bridge's load result on success, else null. */
    public suspend fun awaitLoadResult(): MraidLoadResult? {
        val completed = awaitRender()
        // Any result from awaitRender that is not a ValueHolder gives null, so callers must handle
        // a missing load result.
        return if (completed is ValueHolder<*>) scope.loadResult as MraidLoadResult? else null
    }

    override fun onLoaded() {
        // An Expanded ad is set back to Default before onClose is invoked; other states are left
        // unchanged.
        if (state == MraidState.Expanded) setState(MraidState.Default)
        onClose.invoke()
    }

    override fun onAttached() {
        onReady.invoke()
    }
}
