/*
 * Preloads six extra feature ad placements and then fills the right drawer's small and big native
 * ad slots. Each placement's unit ID and control value come from one remote "ad_type_controller"
 * value, which AppUtils.parseNativeBannerAdConfig splits per placement key. The six preload IDs go
 * to one ExtraFeatureActionHandler. The two drawer slots each inflate a card layout, wrap it in a
 * binding, and pass it with the fragment's container to loadAdByType. A single check, made before
 * either drawer slot loads, decides whether both slots load or both containers are hidden.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.loadAdByType
import com.selvevik.sms.messages.text.messaging.chat.binding2.CardQuadBinding
import com.selvevik.sms.messages.text.messaging.chat.binding2.ExtraFeatureBinding
import com.selvevik.sms.messages.text.messaging.chat.binding2.MaterialCardFrameFourthBinding
import com.selvevik.sms.messages.text.messaging.chat.notification2.dpToPx
import com.selvevik.sms.messages.text.messaging.chat.fragments.ExtraFeatureFragment
import com.selvevik.sms.messages.text.messaging.chat.pushtoken.RemoteDefaults
import com.selvevik.sms.messages.text.messaging.chat.utils.MathUtils
import com.facebook.shimmer.ShimmerFrameLayout

// Looks up a required child view; a missing one fails with its resource name.
private inline fun <reified T : View> View.findRequiredView(id: Int): T =
    findViewById(id) ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")

// Preloads the extra feature ads and fills the right drawer's small and big native ad slots.
fun loadDrawerAds(fragment: ExtraFeatureFragment) {
    // The preload runs only when MathUtils.isActivityValid accepts the activity. The drawer slots
    // below need only a non-null activity, so they can still load when this preload is skipped.
    if (MathUtils.isActivityValid(fragment.activity)) {
        // One handler built with 5 serves all six placements below. It is invoked as a function
        // each time, with the tag "gen" and that placement's parsed unit ID.
        val onCommandFired = ExtraFeatureActionHandler(
            fragment,
            5
        )
        // Each placement rereads the same remote value and picks its own entry by key. Only the
        // first element of the parsed pair is used in this block; the second is dropped for all
        // six placements.
        val weatherSmall = RemoteDefaults.getRemoteValue("ad_type_controller")
        val weatherSmallConfig = AppUtils.parseNativeBannerAdConfig(
            weatherSmall,
            "weather_small",
            "weather_small"
        )
        onCommandFired(Pair("gen", weatherSmallConfig.first))
        val weatherBig = RemoteDefaults.getRemoteValue("ad_type_controller")
        val weatherBigConfig = AppUtils.parseNativeBannerAdConfig(
            weatherBig,
            "weather_big",
            "weather_big"
        )
        onCommandFired(Pair("gen", weatherBigConfig.first))
        val newsMain = RemoteDefaults.getRemoteValue("ad_type_controller")
        val newsMainConfig = AppUtils.parseNativeBannerAdConfig(
            newsMain,
            "news_main",
            "news_main"
        )
        onCommandFired(Pair("gen", newsMainConfig.first))

        val newsSearch = RemoteDefaults.getRemoteValue("ad_type_controller")
        val newsSearchConfig = AppUtils.parseNativeBannerAdConfig(
            newsSearch,
            "news_search",
            "news_search"
        )
        onCommandFired(Pair("gen", newsSearchConfig.first))
        val newsTopic = RemoteDefaults.getRemoteValue("ad_type_controller")
        val newsTopicConfig = AppUtils.parseNativeBannerAdConfig(
            newsTopic,
            "news_topic",
            "news_topic"
        )
        onCommandFired(Pair("gen", newsTopicConfig.first))
        val newsFull = RemoteDefaults.getRemoteValue("ad_type_controller")
        val newsFullConfig = AppUtils.parseNativeBannerAdConfig(
            newsFull,
            "news_full",
            "news_full"
        )
        onCommandFired(Pair("gen", newsFullConfig.first))
    }
    // A null activity skips the whole drawer block, so neither container's visibility is touched
    // in that case.
    fragment.activity?.let {
        val drawerAdSmallNative = RemoteDefaults.getRemoteValue("ad_type_controller")
        val drawerAdSmallNativeConfig = AppUtils.parseNativeBannerAdConfig(
            drawerAdSmallNative,
            "right_drawer_small",
            "right_drawer_small"
        )
        // The first element is the unit ID and the second the control value. Both go straight to
        // loadAdByType as its third and fourth arguments.
        val rightSmallNativeId = drawerAdSmallNativeConfig.first
        val rightSmallNativeCtrl = drawerAdSmallNativeConfig.second
        // This one flag governs both the small and the big slot, despite its name. When it ends
        // false, no layout is inflated, no big-slot config is parsed, and both containers are set
        // to GONE.
        var showAdsSmallNative = true
        if (AppDisplaySettings(it).isAdsFree) {
            showAdsSmallNative = false
        } else {
            // The flag turns off when there is no active network, the network has no capabilities,
            // or it lacks either capability. For example, a network with INTERNET but not
            // VALIDATED hides both drawer containers.
            val cm: ConnectivityManager =
                it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: Network? = cm.activeNetwork
            val caps: NetworkCapabilities? =
                if (activeNetwork != null) cm.getNetworkCapabilities(activeNetwork) else null

            if (caps == null || !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) || !caps.hasCapability(
                    NetworkCapabilities.NET_CAPABILITY_VALIDATED
                )
            ) {
                showAdsSmallNative = false
            }
        }

        // If the flag is false, the else branch hides both containers instead of leaving empty
        // space in the drawer.
        if (showAdsSmallNative) {
            // The corner radius is 12 dp converted to pixels by the activity. It is passed to
            // loadAdByType as the radius for the small card.
            val radius =
                fragment.activity!!.dpToPx(12)
            // The layout is inflated with no parent and is not attached. loadAdByType receives the
            // card view and the fragment's container as separate arguments.
            val unifiedAdLayoutS =
                LayoutInflater.from(it)
                    .inflate(R.layout.gnt_small_native_ad_view_transparent, null, false)
            // Each lookup throws NullPointerException naming the missing resource. Any ID listed
            // here must therefore exist in the inflated layout, or the drawer load fails here.
            val adliABadge: MaterialTextView =
                unifiedAdLayoutS.findRequiredView(R.id.ad_icon)
            val adliAImgIcon: ShapeableImageView =
                unifiedAdLayoutS.findRequiredView(R.id.adLib_gnt_id_img_icon)
            val adliATxtCta: MaterialButton =
                unifiedAdLayoutS.findRequiredView(R.id.adLib_gnt_id_txt_cta)
            val adliATxtDescription: MaterialTextView =
                unifiedAdLayoutS.findRequiredView(R.id.adLib_gnt_id_txt_description)
            val adliATxtTitle: MaterialTextView =
                unifiedAdLayoutS.findRequiredView(R.id.adLib_gnt_id_txt_primary)
            val adliAVgViewContainer: ConstraintLayout =
                unifiedAdLayoutS.findRequiredView(R.id.adLib_gnt_id_vg_adView_main)
            val adliAVgVgShimmer: ShimmerFrameLayout =
                unifiedAdLayoutS.findRequiredView(R.id.adLib_gnt_id_vg_shimmer_main)
            val adliACl: ConstraintLayout = unifiedAdLayoutS.findRequiredView(R.id.cl_all_ad_data)
            val adliASBadge: View = unifiedAdLayoutS.findRequiredView(R.id.shimmer_ad_icon)
            val adliASImgIcon: ConstraintLayout =
                unifiedAdLayoutS.findRequiredView(R.id.shimmer_adView_main)
            val adliASTxtCta: View = unifiedAdLayoutS.findRequiredView(R.id.shimmer_txt_cta)
            val adliASTxtDescription: View =
                unifiedAdLayoutS.findRequiredView(R.id.shimmer_txt_description)
            val adliASTxtTitle: View = unifiedAdLayoutS.findRequiredView(R.id.shimmer_txt_primary)

            // The inflated root must be a MaterialCardView, or the cast throws ClassCastException.
            // The binding's rootView is what loadAdByType places into the container.
            val binding = CardQuadBinding(
                unifiedAdLayoutS as MaterialCardView,
                adliASBadge,
                adliASTxtCta,
                adliASTxtDescription,
                adliASTxtTitle
            )
            // The fragment's binding must be an ExtraFeatureBinding; the same cast is repeated for
            // the big container and in the hide branch.
            val adContainer = (fragment.binding as ExtraFeatureBinding).smallNativeContainer
            // The small slot uses "r_drawer" plus the "r_drawer_s" labels. It gets callback
            // indices 0 and 1, so each of the fragment's four callbacks is tied to one slot.
            loadAdByType(
                it,
                "r_drawer",
                rightSmallNativeId,
                rightSmallNativeCtrl,
                false,
                false,
                false,
                binding.rootView,
                adContainer,
                "r_drawer_s",
                "r_drawer_s",
                true,
                false,
                false,
                false,
                false,
                radius,
                ExtraFeatureAdCallback(fragment, 0),
                ExtraFeatureAdCallback(fragment, 1),
                0
            )


            // The big slot's config is parsed only inside the show branch, after the small slot's
            // load call has already been issued.
            val drawerAdBigNative = RemoteDefaults.getRemoteValue("ad_type_controller")
            val drawerAdBigNativeConfig = AppUtils.parseNativeBannerAdConfig(
                drawerAdBigNative,
                "right_drawer_big",
                "right_drawer_big"
            )
            val rightBigNativeId = drawerAdBigNativeConfig.first
            val rightBigNativeCtrl = drawerAdBigNativeConfig.second
            val radiusL =
                fragment.activity!!.dpToPx(12)
            val unifiedAdLayout =
                LayoutInflater.from(it)
                    .inflate(R.layout.gnt_medium_native_ad_view_transparent, null, false)
            // These lookups follow the same rule as the small card: every listed ID must be
            // present in the medium layout, or loading stops with an exception.
            val adliBadge: MaterialTextView = unifiedAdLayout.findRequiredView(R.id.ad_icon)
            val adliClMediaView: ConstraintLayout =
                unifiedAdLayout.findRequiredView(R.id.adLib_cl_mediaview)
            val adliMvMedia: FrameLayout =
                unifiedAdLayout.findRequiredView(R.id.adLib_gnt_id_fl_media)
            val adliTxtCta: MaterialButton =
                unifiedAdLayout.findRequiredView(R.id.adLib_gnt_id_txt_cta)
            val adliTxtDescription: MaterialTextView =
                unifiedAdLayout.findRequiredView(R.id.adLib_gnt_id_txt_description)
            val adliTxtTitle: MaterialTextView =
                unifiedAdLayout.findRequiredView(R.id.adLib_gnt_id_txt_primary)
            val adliVgViewContainer: ConstraintLayout =
                unifiedAdLayout.findRequiredView(R.id.adLib_gnt_id_vg_adView_main)
            val adliVgVgShimmer: ShimmerFrameLayout =
                unifiedAdLayout.findRequiredView(R.id.adLib_gnt_id_vg_shimmer_main)
            val adliCv = unifiedAdLayout as MaterialCardView
            val adliCl: ConstraintLayout = unifiedAdLayout.findRequiredView(R.id.cl_all_ad_data)
            val adliSBadge: MaterialTextView = unifiedAdLayout.findRequiredView(R.id.shimmer_ad_icon)
            val adliSClAllAdData: ConstraintLayout =
                unifiedAdLayout.findRequiredView(R.id.shimmer_adView_main)
            val adliSClAllAdDataa: ConstraintLayout =
                unifiedAdLayout.findRequiredView(R.id.shimmer_cl_all_ad_data)
            val adliSClMain: ConstraintLayout = unifiedAdLayout.findRequiredView(R.id.shimmer_cl_main)
            val adliSClMedia: ConstraintLayout = unifiedAdLayout.findRequiredView(R.id.shimmer_mediaview)
            val adliSTxtCta: View = unifiedAdLayout.findRequiredView(R.id.shimmer_txt_cta)
            val adliSTxtDescription: MaterialTextView = unifiedAdLayout.findRequiredView(R.id.shimmer_txt_description)
            val adliSTxtTitle: MaterialTextView = unifiedAdLayout.findRequiredView(R.id.shimmer_txt_primary)

            // The binding takes the card root, the media frame and the shimmer CTA view. Its root
            // is what loadAdByType inserts into the big container.
            val adCardBig = MaterialCardFrameFourthBinding(
                adliCv,
                adliMvMedia,
                adliSTxtCta
            )

            val adContainerBig = (fragment.binding as ExtraFeatureBinding).bigNativeContainer
            // The big slot mirrors the small call with "r_drawer_b" labels, its own unit ID,
            // control value and radius. It gets callback indices 2 and 3.
            loadAdByType(
                it,
                "r_drawer",
                rightBigNativeId,
                rightBigNativeCtrl,
                false,
                false,
                false,
                adCardBig.root,
                adContainerBig,
                "r_drawer_b",
                "r_drawer_b",
                true,
                false,
                false,
                false,
                false,
                radiusL,
                ExtraFeatureAdCallback(fragment, 2),
                ExtraFeatureAdCallback(fragment, 3),
                0
            )
        }else{
            (fragment.binding as ExtraFeatureBinding).smallNativeContainer.visibility = View.GONE
            (fragment.binding as ExtraFeatureBinding).bigNativeContainer.visibility = View.GONE
        }
    }
}
