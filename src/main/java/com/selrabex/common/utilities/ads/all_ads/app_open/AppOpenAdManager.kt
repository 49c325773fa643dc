/*
 * Keeps a per-key pool of app open ads in the shared AdCacheManager cache under "app_open", and
 * loads new ones into it and shows cached ones from it. loadOpenAd compares the key's pool size
 * against its adListSize. It then reserves an empty AdDataModel at the next index and hands off to
 * loadOpenAds, which sends the request and gives that slot to AppOpenLoadCallback to fill.
 * showAdIfAvailable takes the first slot holding a loaded ad, checks its loadedTime against the
 * configured expiry, and shows it through FullScreenAdCallback. The shared isShowingAd flag blocks
 * a second show while it is true.
 */
package com.selrabex.common.utilities.ads.all_ads.app_open

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.annotation.Keep
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.selrabex.common.utilities.ads.FullScreenLoadListener
import com.selrabex.common.utilities.ads.FullScreenShowListener
import com.selrabex.common.utilities.ads.model.AdDataModel
import com.selrabex.common.utilities.ads.model.AdsCachedModel
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.appopen.AppOpenAdManager2
import com.selvevik.sms.messages.text.messaging.chat.appopenload.AppOpenLoadCallback
import com.selvevik.sms.messages.text.messaging.chat.appopenload.FullScreenAdCallback
import com.selvevik.sms.messages.text.messaging.chat.adconfig.AnalyticsConfig
import com.selvevik.sms.messages.text.messaging.chat.fullscreen.AdCacheManager
import com.moloco.sdk.internal.publisher.OooOoO0

@Keep
object AppOpenAdManager {

    private val TAG = "app_open : "
    /**
     * Set to true just before an ad is shown, and nothing in this object sets it back to false.
     */
    var isShowingAd : Boolean = false

    private var ADS_APPOPEN = "ads_appopen"
    private var REQUEST = "f_request"
    /**
     * These are exposed as static fields for Java callers, and within this object only REQUEST is
     * passed to the event callback.
     */
    @JvmField
    var FAIL_TO_LOAD = "f_ftl"

    @JvmField
    var LOAD = "f_load"
    @JvmField
    var SHOW = "f_show"
    @JvmField
    var FAIL_TO_SHOW = "f_fts"
    @JvmField
    var DISMISS = "f_dismiss"
    @JvmField
    var IMPRESSION = "f_impr"
    @JvmField
    var CLICK = "f_click"


    /**
     * Works on the slot at adIndex in the pool whose keyFrom equals adID, and passes adHandlingKey
     * to AppOpenAd.load as the ad unit id. loadOpenAd passes its cache key as adID and its ad id
     * as adHandlingKey.
     */
    private fun Context.loadOpenAds(
        adID: String,
        adIndex: Int,
        adHandlingKey: String,
        emptyCallback: () -> Unit,
        loadCallbacks: FullScreenLoadListener?
    ) {

        val adModel =
            (AdCacheManager.getAdsCache()["app_open"] as List<AdsCachedModel>?)?.find {
                it.keyFrom == adID
            }?.cachedAdList?.get(adIndex)

        // Goes on only for an existing slot with no ad that is not loading. A missing slot, a slot
        // already loading or a slot already filled reports onAdNoIDFound instead.
        if (adModel?.mAppOpenAd == null && adModel?.isAdLoading == false) {

            // The event name carries the key unless the key equals either reserved constant, so
            // key "home" gives "ads_appopen_home".
            adModel.eventName = if (adID != resources.getString(R.string.ADLIB_CONST_NONE) && adID != resources.getString(R.string.ADLIB_CONST_APP)) {
                "${ADS_APPOPEN}_$adID"
            } else {
                ADS_APPOPEN
            }

            val adHandling = adHandlingKey

            // An empty ad unit id sends no request, and the reserved slot is given back.
            if (adHandling.isNotEmpty()){

                // The slot is marked as loading before the request, so a repeat call for the same
                // slot goes to the outer else branch instead of loading twice.
                adModel.isAdLoading = true

                AppOpenAdManager2.getOpenAdEventCallback().invoke(adModel.eventName, REQUEST, this, adHandling, null, null)

                val request = AdRequest.Builder().build()
                // The callback gets the slot object itself, so the loaded ad is stored in the
                // entry that was reserved.
                AppOpenAd.load(this, adHandling, request, AppOpenLoadCallback(adModel, this, loadCallbacks, emptyCallback, adHandling, adID))

            } else {

                (AdCacheManager.getAdsCache()["app_open"] as List<AdsCachedModel>?)?.find { it.keyFrom == adID }?.cachedAdList?.remove(adModel)
                loadCallbacks?.onAdNoIDFound()
                if (AnalyticsConfig.isProductionMode()) Log.d(
                    "AdLibrary",
                    "$TAG open ads ids are null"
                )
            }
        } else {
            loadCallbacks?.onAdNoIDFound()
        }
    }


    fun logOpenAdImpressionData(
        context: Context,
        adID: String,
        mAppOpenAd: AppOpenAd
    ) {

        // Each paid event sends the value in micros, the currency and the precision to the bundle
        // callback, and sends the micros alone to the user callback when one is set.
        mAppOpenAd.setOnPaidEventListener { adValue ->

            AnalyticsConfig.getEventBundleCallback().invoke(
                adID,
                context.getString(R.string.ADLIB_CONST_PAID_AD_IMPRESSION),
                adValue.valueMicros,
                adValue.currencyCode,
                adValue.precisionType,
                mAppOpenAd.adUnitId
            )
            AnalyticsConfig.getUserCallback()?.invoke(adValue.valueMicros)

        }

    }


    /**
     * Returns true when any slot in the key's pool holds a loaded ad. Slots that are reserved or
     * still loading don't count.
     */
    fun isAppOpenAdLoaded(keyForAdIDFromAdIdModelMap: String): Boolean {
        val adModel =
            (AdCacheManager.getAdsCache()["app_open"] as List<AdsCachedModel>?)?.find {
                it.keyFrom == keyForAdIDFromAdIdModelMap
            }?.cachedAdList?.find { it.mAppOpenAd != null }
        return adModel != null
    }

    fun loadOpenAd(
        context: Context,
        keyForAdIDFromAdIdModelMap: String,
        adID: String,
        cachedCallback: () -> Unit = {},
        listener: FullScreenLoadListener?
    ) {

        var totalAdLoaded =
            (AdCacheManager.getAdsCache()["app_open"] as List<AdsCachedModel>?)?.find { it.keyFrom == keyForAdIDFromAdIdModelMap }?.cachedAdList?.size
                ?: 0


        val maxAds =
            (AdCacheManager.getAdsCache()["app_open"] as List<AdsCachedModel>?)?.find { it.keyFrom == keyForAdIDFromAdIdModelMap }?.adListSize
                ?: 0


        // Loads only while the pool is below adListSize. With 1 of 2 slots used, index 1 is
        // reserved, while 2 of 2 or a missing pool (0 < 0) loads nothing.
        if (totalAdLoaded < maxAds) {
            // Only a live Activity starts a load, and any other context returns without reserving
            // a slot.
            if (context is Activity) {
                if (!context.isDestroyed && !context.isFinishing) {

                    // Reserve an empty slot that the load below fills in
                    (AdCacheManager.getAdsCache()["app_open"] as List<AdsCachedModel>?)?.find { it.keyFrom == keyForAdIDFromAdIdModelMap }?.cachedAdList?.add(
                        totalAdLoaded,
                        AdDataModel()
                    )

                    context.loadOpenAds(keyForAdIDFromAdIdModelMap, totalAdLoaded, adID, cachedCallback, listener)
                }
            }
        }
    }

    fun showAdIfAvailable(
        activity: Activity,
        keyForAdIDFromAdIdModelMap: String,
        adID: String,
        reloadAfterClose: Boolean,
        fullScreenShowListener: FullScreenShowListener
    ) {

        // Picks the first slot that holds a loaded ad, skipping slots that are reserved or still
        // loading.
        val adModel =
            (AdCacheManager.getAdsCache()["app_open"] as List<AdsCachedModel>?)?.find {
                it.keyFrom == keyForAdIDFromAdIdModelMap
            }?.cachedAdList?.find { it.mAppOpenAd != null }

        // Drops this ad from the cached list for the key
        val cachedAdRemove = {
            val cachedAdList =
                (AdCacheManager.getAdsCache()["app_open"] as List<AdsCachedModel>?)?.find {
                    it.keyFrom == keyForAdIDFromAdIdModelMap
                }?.cachedAdList
            if (cachedAdList != null && cachedAdList.contains(adModel)) {
                cachedAdList.remove(adModel)
            }
        }

        if (adModel != null) {
            // If this check returns false, the ad is removed from the cache and onAdObjectExpired
            // is called.
            if (OooOoO0.oo0o0Oo(
                    adModel.loadedTime,
                    AnalyticsConfig.getAppOpenAdExpireTime()
                )
            ) {
                // While another ad is showing, this ad stays in the pool and the listener gets
                // onAdFailToShow.
                if (!isShowingAd) {
                    // The callback is attached before show so that it gets the full-screen events,
                    // and it receives cachedAdRemove so it can drop this ad from the pool.
                    adModel.mAppOpenAd?.fullScreenContentCallback =
                        FullScreenAdCallback(adModel, activity , reloadAfterClose , keyForAdIDFromAdIdModelMap , adID , cachedAdRemove , fullScreenShowListener)

                    isShowingAd = true
                    adModel.mAppOpenAd?.show(activity)
                } else {
                    fullScreenShowListener.onAdFailToShow()
                }
            } else {
                cachedAdRemove()
                fullScreenShowListener.onAdObjectExpired()
            }
        } else {
            // When no slot holds a loaded ad, the listener is told the ad expired.
            cachedAdRemove()
            fullScreenShowListener.onAdObjectExpired()
        }
    }

}
