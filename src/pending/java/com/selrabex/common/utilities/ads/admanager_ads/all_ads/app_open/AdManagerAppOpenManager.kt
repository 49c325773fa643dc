/*
 * Loads, caches and shows a single app open ad through Google Ad Manager as one OpenAdManager
 * implementation. loadOpenAd(activity) refuses overlapping loads and then calls the two-argument
 * form. That form checks ad-free mode, the network and the cached ad's age, picks the front or
 * back ad unit id and matching event names, logs a request and hands an
 * AdManagerOpenAdLoadCallback to AppOpenAd.load. showAdIfAvailable shows a fresh cached ad, or
 * starts a load and finishes the listener at once. The callbacks it builds receive this manager,
 * so they can reach its public state.
 */
package com.selrabex.common.utilities.ads.admanager_ads.all_ads.app_open

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log

import androidx.annotation.Keep

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.selrabex.common.utilities.ads.model.AdFinishListener
import com.selvevik.sms.messages.text.messaging.chat.adcallback.AdFullScreenCallback
import com.selvevik.sms.messages.text.messaging.chat.adcallback.AdManagerOpenAdLoadCallback
import com.selvevik.sms.messages.text.messaging.chat.admanagerids.AdIdProvider
import com.selvevik.sms.messages.text.messaging.chat.adcore.AdAnalyticsTracker
import com.selvevik.sms.messages.text.messaging.chat.adcore.AdConfig
import com.selvevik.sms.messages.text.messaging.chat.adcore.OpenAdManager

import java.util.Date

@Keep
class AdManagerAppOpenManager: OpenAdManager {
    /**
     * This class only reads the cached ad and its epoch-millisecond load time; isAdAvailable
     * treats the ad as usable for 4 hours after loadTime.
     */
    var appOpenAd: AppOpenAd? = null
    var loadTime: Long = 0

    /**
     * isLoadingAd gates repeat loads through loadOpenAd(activity); within this class it is cleared
     * only in the load's exception handler, and isShowingAd is only ever set.
     */
    var isLoadingAd = false
    var isShowingAd = false

    val TAG = "app_open : "
    val ADS_APPOPEN = "ads_appopen"
    val ADS_PLATE_FORM_TYPE = "adManager"
    /**
     * Any load that gets past the network and freshness checks rewrites all eight names to the f_
     * set or the b_ set, matching the slot being requested.
     */
    private var REQUEST = "f_request"
    var FAIL_TO_LOAD = "f_ftl"
    var LOAD = "f_load"
    var SHOW = "f_show"
    var FAIL_TO_SHOW = "f_fts"
    var DISMISS = "f_dismiss"
    var IMPRESSION = "f_impr"
    var CLICK = "f_click"



    /**
     * Always asks for the front slot and drops the call while a load is in flight.
     */
    override fun loadOpenAd(activity: Activity) {
        if (!isLoadingAd) {
            loadOpenAd(activity, true)
        }
    }



    fun loadOpenAd(activity: Activity, isFront: Boolean) {
        try {
            if (AdConfig.isAdFree()) {
                return
            }

            val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // Only an active network with Wi-Fi or cellular transport continues; no active network
            // or null capabilities end the call without logging.
            if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))) {
                // A cached ad younger than 4 hours is kept, so no duplicate request goes out.
                if (isAdAvailable()) {
                    return
                }

                val openAdId: String?

                if (isFront) {
                    REQUEST = "f_request"
                    FAIL_TO_LOAD = "f_ftl"
                    LOAD = "f_load"
                    SHOW = "f_show"
                    FAIL_TO_SHOW = "f_fts"
                    DISMISS = "f_dismiss"
                    IMPRESSION = "f_impr"
                    CLICK = "f_click"
                    openAdId = AdIdProvider.getAdIdModel()?.firstId?.value
                } else {
                    REQUEST = "b_request"
                    FAIL_TO_LOAD = "b_ftl"
                    LOAD = "b_load"
                    SHOW = "b_show"
                    FAIL_TO_SHOW = "b_fts"
                    DISMISS = "b_dismiss"
                    IMPRESSION = "b_impr"
                    CLICK = "b_click"
                    openAdId = AdIdProvider.getAdIdModel()?.backId?.value
                }

                // A null or empty id stops the load here.
                if (openAdId.isNullOrEmpty()) {
                    val errorMessage = "$TAG open ads ids are null"
                    if (AdConfig.isLoggingEnabled()) {
                        Log.e("AdLibrary", errorMessage)
                    }
                    return
                }

                // Set before the asynchronous load so later one-argument calls are rejected from
                // this point on.
                isLoadingAd = true

                AdAnalyticsTracker.getInstance().logEvent(ADS_APPOPEN, REQUEST, activity, openAdId , null, null, ADS_PLATE_FORM_TYPE)

                val request = AdManagerAdRequest.Builder().build()
                AppOpenAd.load(activity,
                    openAdId,
                    request,
                    AdManagerOpenAdLoadCallback(this,
                        activity,
                        openAdId,
                        isFront))
            }
        } catch (e: Exception) {
            // Reset so that an exception does not leave every later load refused.
            isLoadingAd = false
            val errorMessage = "loadOpenAd: ${e.message}"
            if (AdConfig.isLoggingEnabled()) {
                Log.e("AdLibrary_error", errorMessage)
            }
        }

    }

    /**
     * Check if the ad was loaded less than n hours ago.
     *
     * @param numHours The number of hours.
     * @return true if the ad was loaded less than n hours ago, false otherwise.
     */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        // With numHours 4 the limit is 14,400,000 ms: an ad loaded 3 h ago (10,800,000 ms) passes,
        // one loaded 5 h ago fails.
        val dateDifference = Date().time - loadTime
        return dateDifference < numHours * 3600000
    }

    /**
     * Check if ad exists and can be shown.
     */
    override fun  isAdAvailable(): Boolean {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)
    }

    fun isAdLoading(): Boolean {
        return isLoadingAd
    }

    override fun isAdShowing(): Boolean {
        return isShowingAd
    }

    override fun showAdIfAvailable(
        activity: Activity,
        listener: AdFinishListener?
    ) {
        showOpenAdIfAvailable(activity, listener)
    }


    /**
     * Shows the app open ad if one is loaded and not already showing.
     *
     * @param activity The activity where the ad will be shown.
     * @param callback The callback for when the ad finishes.
     */
    fun showOpenAdIfAvailable(activity: Activity, callback: AdFinishListener?) {
        try {
            // Ad-free mode with an active network skips the ad.
            if (AdConfig.isAdFree()) {
                val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))) {
                    callback?.adFreeOrDisabled()
                    return
                }
            }

            // In ad-free mode while offline, execution also reaches here; loadOpenAd then returns
            // at once and the listener still gets adFinished.
            if (isShowingAd || !isAdAvailable()) {
                val errorMessage = "$TAG The app open ad is not ready yet."
                if (AdConfig.isLoggingEnabled()) {
                    Log.e("AdLibrary", errorMessage)
                }
                loadOpenAd(activity)
                callback?.adFinished()
                return
            }
            // The !! is covered by the isAdAvailable check above; isShowingAd is set before show,
            // so a second call made meanwhile takes the not-ready path.
            this.appOpenAd!!.fullScreenContentCallback = AdFullScreenCallback(this, callback, activity, 0)
            isShowingAd = true
            appOpenAd!!.show(activity)
        } catch (e: Exception) {
            // Handle any exceptions that occur during the ad showing process
            val errorMessage = "showOpenAd: ${e.message}"
            if (AdConfig.isLoggingEnabled()) {
                Log.e("AdLibrary_error", errorMessage)
            }
            callback?.adException()
        }
    }



}
