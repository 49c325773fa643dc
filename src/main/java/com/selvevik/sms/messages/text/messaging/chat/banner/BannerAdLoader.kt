/*
 * When given a model that carries a banner view, this callback marks the model with the current
 * activity name and gives it a new BannerLoadTask as its callback. It then moves the banner into
 * the container, hides the shimmer placeholder and flags the shared adModel as in use. Without a
 * banner view, it invokes onNoAd and clears the model's view, old activity name and load time.
 */
package com.selvevik.sms.messages.text.messaging.chat.banner

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.selrabex.common.utilities.ads.BannerAdListener
import com.selrabex.common.utilities.ads.model.AdDataModel
import com.facebook.shimmer.ShimmerFrameLayout
import kotlin.jvm.internal.Ref.ObjectRef

class BannerAdLoader(
    private val currentActName: String,
    private val container: FrameLayout,
    private val useShimmer: Boolean,
    private val shimmerHolder: ObjectRef<Any>,
    private val adModel: AdDataModel,
    private val adListener: BannerAdListener?,
    private val onNoAd: LoadingHider,
    private val previousActName: String,
    private val callbackHolder: ObjectRef<Any>,
    private val activity: Activity,
    private val placement: String,
    private val loadedActName: String,
    private val shimmerEnabled: Boolean,
    private val timeout: Int,
    private val maxAds: Int?,
    private val slotIndex: Int
) : Function1<AdDataModel?, Any?> {
    override fun invoke(model: AdDataModel?): Any? {
        // The success branch returns the result of adListener?.onAdLoad(), which is null when no
        // listener was given; the other branch returns the model itself, which may be null.
        return if (model?.mBannerAdView != null) {
            model.currentActName = currentActName
            model.callback = null
            model.callback = BannerLoadTask(
                model, previousActName, callbackHolder, activity, currentActName, placement,
                loadedActName, container, useShimmer, shimmerEnabled, timeout, maxAds, slotIndex,
                adListener
            )
            val adView = model.mBannerAdView
            container.visibility = View.VISIBLE
            // Detach the banner from any previous container before re-adding it
            if (adView?.parent != null) {
                (adView.parent as ViewGroup)
                    .removeView(adView)
            }
            // addView throws IllegalStateException for a view that still has a parent, which is
            // why the banner is detached just above.
            container.addView(adView)
            // A null holder element makes both shimmer calls no-ops.
            if (useShimmer) {
                (shimmerHolder.element as ShimmerFrameLayout?)?.stopShimmer()
                (shimmerHolder.element as ShimmerFrameLayout?)?.setVisibility(View.GONE)
            }
            // The in-use flag goes on the constructor's adModel, not on the model passed to
            // invoke, so the two can differ.
            adModel.isBannerAndNativeInUse = true
            adListener?.onAdLoad()
        } else {
            onNoAd.invoke()
            model?.mBannerAdView = null
            model?.oldActName = null
            model?.loadedTime = 0L
            model
        }
    }
}
