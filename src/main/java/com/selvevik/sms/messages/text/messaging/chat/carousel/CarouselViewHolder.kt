/*
 * Shows one carousel ad inside a RecyclerView row. display clears the row's container and any
 * pending posts, then schedules a TaskRunnable with no delay for uniqueId 0 or 500 ms otherwise.
 * bindAd moves the item's ad view into the row. It then reads remote config for the ad type and a
 * layout flag. It calls loadAdByType, with two AdLoadedAction callbacks, only when ads are not
 * turned off, the active network has validated internet, and the flag is true.
 */
package com.selvevik.sms.messages.text.messaging.chat.carousel

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.loadAdByType
import com.selvevik.sms.messages.text.messaging.chat.binding2.AdItemBinding
import com.selvevik.sms.messages.text.messaging.chat.pushtoken.RemoteDefaults
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import com.selvevik.sms.messages.text.messaging.chat.ads4.TaskRunnable
import com.selvevik.sms.messages.text.messaging.chat.notification2.dpToPx

class CarouselViewHolder(
    @JvmField val adapter: CarouselAdapter,
    private val binding: AdItemBinding,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Each holder has its own handler, so clearing it in display cancels only this holder's
     * pending run when a recycled holder is bound again.
     */
    private val handler = Handler(Looper.getMainLooper())

    fun display(adModel: CarouselAdModel) {
        handler.removeCallbacksAndMessages(null)
        binding.adContainer.removeAllViews()
        val delay = if (adModel.uniqueId == 0) 0L else 500L
        handler.postDelayed(TaskRunnable(8, this, adModel),
            delay)
    }

    companion object {
        @JvmStatic
        fun bindAd(holder: CarouselViewHolder, adModel: CarouselAdModel) {
            val adView = adModel.adView
            // A View can have only one parent, so it is detached from its previous container
            // before addView, which would otherwise throw. The cast assumes that parent is a
            // ViewGroup.
            val parent = adView.parent
            if (parent != null) {
                (parent as ViewGroup).removeView(adView)
            }
            holder.binding.adContainer.addView(adView)

            val typeController = RemoteDefaults.getRemoteValue("ad_type_controller")
            val typeMap = AppUtils.parseNativeBannerAdConfig(typeController, "details", "details")
            // Both casts assume parseNativeBannerAdConfig returns a String and a Boolean in its
            // pair; any other types throw ClassCastException.
            val AdType = typeMap.first as String
            val adLayoutType = typeMap.second as Boolean
            val context = adView.context
            val appDisplaySettings = AppDisplaySettings(context)
            // The ad view is already in the container at this point, even in ads-free mode; only
            // the load request is skipped.
            if (appDisplaySettings.isAdsFree) return
            val context1 = adView.context
            val connectivityManager =
                context1.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            if (network != null) {
                // Only load when the active network has validated internet access
                val capabilities = connectivityManager.getNetworkCapabilities(network)
                // Both capabilities are required: a network can report INTERNET before the system
                // has validated that it really reaches the internet.
                if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                    if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                        if (adLayoutType) {
                            // This cast throws if the view's context is a wrapper rather than an
                            // Activity.
                            val context2 = adView.context as Activity
                            val actName = adModel.actName
                            val context3 = adView.context
                            val IDAD = adModel.customView
                            val nativeBannerAdUnitId = adModel.nativeAdFrom
                            val bannerAdFrom = adModel.bannerAdFrom
                            val adapter = holder.adapter
                            loadAdByType(context2, actName, AdType, true, false, false, false,
                                IDAD, adView, nativeBannerAdUnitId, bannerAdFrom, false, false,
                                false, false, true, context3.dpToPx(16),
                                AdLoadedAction(adModel, adView, adapter),
                                AdLoadedAction(adapter, adModel, adView), 0
                            )
                        }
                    }
                }
            }
        }
    }
}
