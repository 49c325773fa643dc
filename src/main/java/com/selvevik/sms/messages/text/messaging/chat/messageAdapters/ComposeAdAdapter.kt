/*
 * A RecyclerView adapter with exactly one row that hosts a native ad on the compose screen. On the
 * first bind it reads the "ad_type_controller" remote value to get the ad type. It skips the ad
 * when the user is ads-free or has no validated connection. Otherwise it inflates and checks a
 * native ad template and hands it, with the row's banner container, to loadAdByType. Three private
 * flags make sure the request is made at most once per adapter instance, and its success or
 * failure callback sets the container's visibility and reports the outcome through isAdShow.
 */
package com.selvevik.sms.messages.text.messaging.chat.messageAdapters

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.facebook.shimmer.ShimmerFrameLayout
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.loadAdByType
import com.selvevik.sms.messages.text.messaging.chat.binding2.AdViewBinding
import com.selvevik.sms.messages.text.messaging.chat.binding2.NativeAdsBinding
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.pushtoken.RemoteDefaults
import androidx.viewbinding.ViewBindings
class ComposeAdAdapter(
    private val activity: ComposeMsgActivity,
    private val isAdShow: (Boolean) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set to true only by the success callback of loadAdByType.
     */
    private var isAdLoaded = false
    /**
     * Latches on the first bind, so every later bind does nothing for the ad.
     */
    private var isAdCalled = false
    /**
     * True while a loadAdByType request is in flight; either callback clears it.
     */
    private var isAdRequest = false

    /**
     * Always one row, because the adapter has no data list.
     */
    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns a PreviewViewHolder.
        val viewHolder = holder as PreviewViewHolder

        //Handle Ad
        if (!isAdCalled) {
            // This is set before the ads-free and network checks, so a bind that returns early
            // also blocks any later attempt from this adapter.
            isAdCalled = true
            if (!isAdLoaded && !isAdRequest) {
                val (isArchivedFlowAd, isOtherFlowAd, adType) = AppUtils.parseComposeAdFlags(
                    RemoteDefaults.getRemoteValue("ad_type_controller")
                )

                // The ad is shown only with an active network that has both INTERNET and VALIDATED
                // capabilities. A null active network or null capabilities gives false, which
                // hides the container.
                if (AppDisplaySettings(activity).isAdsFree
                    || !(activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).run {
                        activeNetwork?.let { getNetworkCapabilities(it) }?.run {
                            hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                                    hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                        } ?: false
                    }) {
                    viewHolder.binding.bannerAdContainer.visibility = View.GONE
                    return
                }

                // The template is inflated with no parent. bindNativeAdView throws if any required
                // child id is missing from it.
                val nativeAdView = bindNativeAdView(
                    LayoutInflater.from(activity).inflate(R.layout.gnt_small_native_view_2, null, false)
                )

                // This is set before the call so that either callback can reset it once the
                // request finishes.
                isAdRequest = true
                Log.w("TAG", "onBindViewHolder: ")
                val activityScreenName: String? =
                    AppUtils.getActivityScreenName(activity)

                // The first lambda is the success path and the second is the failure path. The !!
                // throws if getActivityScreenName returns null.
                loadAdByType(
                    activity,
                    activityScreenName!!,
                    adType,
                    false,
                    true,
                    false,
                    true,
                    nativeAdView.root as ViewGroup,
                    viewHolder.binding.bannerAdContainer,
                    "compose",
                    "compose",
                    true,
                    false,
                    false,
                    false,
                    false,
                    null,
                    {
                        // isAdLoaded stays true, so the guard above would also block a new
                        // request.
                        isAdLoaded = true
                        isAdRequest = false
                        isAdShow.invoke(true)
                        viewHolder.binding.bannerAdContainer.visibility = View.VISIBLE
                    }, {
                        // On failure isAdLoaded stays false, but isAdCalled is already true, so
                        // rebinding does not retry.
                        isAdRequest = false
                        isAdShow.invoke(false)
                        viewHolder.binding.bannerAdContainer.visibility = View.GONE
                    },
                    0
                )
            }
        }
    }

    // Resolves the required child views of the native ad layout; stops at the first one that is missing
    private fun bindNativeAdView(view: View): AdViewBinding {
        // id always holds the id being looked up, so the exception after the loop names the
        // missing view. For example, if cl_views is absent, the loop breaks there and the message
        // names cl_views.
        var id = R.id.ad_icon
        do {
            ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: break
            id = R.id.adLib_gnt_id_img_icon
            ViewBindings.findChildViewById<ShapeableImageView>(view, id) ?: break
            id = R.id.adLib_gnt_id_txt_cta
            ViewBindings.findChildViewById<MaterialButton>(view, id) ?: break
            id = R.id.adLib_gnt_id_txt_description
            ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: break
            id = R.id.adLib_gnt_id_vg_adView_main
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: break
            id = R.id.cl_views
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: break
            id = R.id.shimmer_ad_label
            val shimmerAdLabel = ViewBindings.findChildViewById<View>(view, id) ?: break
            id = R.id.shimmer_container
            ViewBindings.findChildViewById<ShimmerFrameLayout>(view, id) ?: break
            id = R.id.shimmer_content_layout
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: break
            id = R.id.shimmer_cta
            val shimmerCta = ViewBindings.findChildViewById<View>(view, id) ?: break
            id = R.id.shimmer_description
            val shimmerDescription = ViewBindings.findChildViewById<View>(view, id) ?: break
            id = R.id.shimmer_description2
            val shimmerDescription2 = ViewBindings.findChildViewById<View>(view, id) ?: break
            id = R.id.shimmer_icon
            val shimmerIcon = ViewBindings.findChildViewById<View>(view, id) ?: break
            id = R.id.shimmer_root
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: break
            // Only the root and five shimmer views go into AdViewBinding; the other lookups only
            // check that the views exist. The root must be a MaterialCardView or the cast throws.
            return AdViewBinding(
                view as MaterialCardView,
                shimmerAdLabel,
                shimmerCta,
                shimmerDescription,
                shimmerDescription2,
                shimmerIcon
            )
        } while (false)
        // This is reached only through a break, meaning a lookup returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Creates the single row's holder around a NativeAdsBinding inflated against the parent.
        return PreviewViewHolder(NativeAdsBinding.inflate(LayoutInflater.from(parent.context), parent))
    }
}
