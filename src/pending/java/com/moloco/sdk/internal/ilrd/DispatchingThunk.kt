/*
 * Holds a target and a case number, and on each invoke casts the target to the type that case
 * expects and runs that case's body. Cases 0 to 13 each handle one type: some build values such as
 * session ids, bid data, asset lists or combined display-state flows, and others fire callbacks or
 * clear fields and return Unit. Any other caseId falls to the user-agent lookup. A target of the
 * wrong type for its case throws ClassCastException at the cast.
 */
package com.moloco.sdk.internal.ilrd

import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.functions.NativeAdAdapter
import kotlinx.coroutines.flow.combine
import com.selvevik.sms.messages.text.messaging.chat.oO00Oo0o.OoooOoO
import com.moloco.sdk.acm.eventprocessing.EventProcessor2
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.ortb.model.AdBid
import com.moloco.sdk.internal.publisher.BurlWrapper
import com.moloco.sdk.internal.publisher.BannerRenderCallbacks
import com.moloco.sdk.internal.publisher.nativead.model.PreparedNativeAssets
import com.moloco.sdk.internal.services.DeviceInfoProvider
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.StateCombineLambda
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdRendererHost
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdRendererView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.TemplateAdRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.StaticAdRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.StreamController
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.TemplateAd
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.RendererEvent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.CompanionEvent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.CompanionViewModel
import kotlinx.coroutines.flow.stateIn

import java.util.UUID

// Runs one of several initializers on the captured target, selected by caseId.
internal class DispatchingThunk(
    private val target: Any,
    private val caseId: Int
) : () -> Any? {
    override fun invoke(): Any? = when (caseId) {
        // Reuses the stored session's id when one exists. Otherwise it returns a new random UUID
        // string, so each call without a stored session gives a different id.
        0 -> (target as IlrdSessionTracker).run { storedSession?.sessionId ?: UUID.randomUUID().toString() }
        1 -> (target as AdBid).ext.data
        // Returns null when the bid has no burl. The processor's config must be an AdBid, or the
        // cast throws.
        2 -> run { val p = target as EventProcessor2; (p.config as AdBid).burl?.let { BurlWrapper(it) } }
        // Keeps the groups in this order: titles, images, videos, then data. Duplicates are kept.
        3 -> run { val n = target as PreparedNativeAssets; n.titleAssets + n.imageAssets + n.videoAssets + n.dataAssets }
        4 -> (target as DeviceInfoProvider).context.resources.getBoolean(R.bool.isTablet)
        5 -> (target as AdRendererHost).computeInitialValue()
        // The StateFlow starts at false and holds it until both source flows have emitted, because
        // combine emits nothing before then.
        6 -> run { val r = target as StaticAdRenderer; combine(r.adState, r.adView.displayState, StateCombineLambda(3, null, 2)).stateIn(r.scope, OoooOoO.Wja3o2vx62(), false) }
        7 -> run { val r = target as TemplateAdRenderer; combine(r.adState, r.adView.displayState(), StateCombineLambda(3, null, 3)).stateIn(r.scope, OoooOoO.Wja3o2vx62(), false) }
        // Drops the references to the player, its listener and the surface, and yields Unit rather
        // than a value.
        8 -> run { val s = target as StreamController; s.player = null; s.playerListener = null; s.surface = null }
        9 -> run { val b = target as TemplateAd; combine(b.adState, b.webView.displayState, StateCombineLambda(3, null, 4)).stateIn(b.scope, OoooOoO.Wja3o2vx62(), false) }
        10 -> run {
            val a = target as NativeAdAdapter
            // Maps each event name to every renderer event that declares it.
            val events = a.events as Set<RendererEvent>
            // Example: if event A declares x and y and event B declares y, the result is x mapped
            // to [A] and y mapped to [A, B].
            events.flatMap { it.eventNames() }.associateWith { name -> events.filter { it.eventNames().contains(name) } }
        }
        // The tracking call runs before the Tracked event is dispatched.
        11 -> run { val p = target as CompanionViewModel; p.tracker.track(p.trackingData); p.dispatch(CompanionEvent.Tracked); Unit }
        // Does nothing when no show listener is set.
        12 -> run { val ref = target as AdRendererView; ref.adShowListener?.onClosed(); Unit }
        13 -> run { val cb = target as BannerRenderCallbacks; cb.onRendered(); Unit }
        else -> run {
            // System HTTP user agent, or an empty string when unavailable.
            try {
                // A missing property and a blank one both become an empty string.
                System.getProperty("http.agent")?.takeIf { it.isNotBlank() } ?: ""
            } catch (e: Exception) {
                // Any exception while reading the property is logged, and an empty string is
                // returned instead.
                MolocoLogger.error("WebBrowserUserAgentService", e.toString())
                ""
            }
        }
    }
}
