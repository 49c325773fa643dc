/*
 * Routes ad work for an Android app to per-format managers through one shared controller instance
 * that callers get from with(). Most methods only forward their arguments, filling defaults such
 * as the ad-id key from string resources. A few methods build requests here: they check ad-free
 * mode and the network, pick an ad unit id and an "f_" or "b_" event prefix from the placeholder
 * flag, log a request event and start an AdView or AdLoader. The instance keeps a splash app-open
 * manager that loadSplashOpenAd must create before showSplashOpenAd or isSplashOpenAdAvailable can
 * find an ad, plus a dataSet flag. Native list methods share NativeAdExtras: loadNativeAdInList
 * can hand its stored ad to a row, and showNativeAdInList later clears it for the same screen.
 */
package com.selrabex.common.utilities.ads.admob_ads

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.selrabex.common.utilities.ads.model.AdDataModel
import com.selrabex.common.utilities.ads.model.AdFinishListener
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.app.AdManagerFacade
import com.selvevik.sms.messages.text.messaging.chat.app.AppOpenAdApplication
import com.selvevik.sms.messages.text.messaging.chat.appopen.AppOpenAdManager
import com.selvevik.sms.messages.text.messaging.chat.banner.BannerAdManager
import com.selvevik.sms.messages.text.messaging.chat.banner.InlineBannerView
import com.selvevik.sms.messages.text.messaging.chat.banner.OtherBannerManager
import com.selvevik.sms.messages.text.messaging.chat.banner.SplashBannerManager
import com.selvevik.sms.messages.text.messaging.chat.config.AdConfig
import com.selvevik.sms.messages.text.messaging.chat.dialog.DialogTextStyle
import com.selvevik.sms.messages.text.messaging.chat.fullscreen.FullScreenAdListener
import com.selvevik.sms.messages.text.messaging.chat.inlinebanner.InlineBannerAdListener
import com.selvevik.sms.messages.text.messaging.chat.interstitial.InterstitialAdManager
import com.selvevik.sms.messages.text.messaging.chat.nativead.NativeAdExtras
import com.selvevik.sms.messages.text.messaging.chat.nativead.NativeAdLoader
import com.selvevik.sms.messages.text.messaging.chat.nativead.NativeAdPreloader
import com.selvevik.sms.messages.text.messaging.chat.nativead.NativeAdState
import com.selvevik.sms.messages.text.messaging.chat.nativead.NativeAdViewHolder
import com.selvevik.sms.messages.text.messaging.chat.nativelistener.NativeAdAdListener
import com.selvevik.sms.messages.text.messaging.chat.nativelistener.NativeAdLoadListener
import com.selvevik.sms.messages.text.messaging.chat.reward.RewardAdManager
import com.selvevik.sms.messages.text.messaging.chat.rewardinterstitial.RewardInterstitialManager
import com.selvevik.sms.messages.text.messaging.chat.shimmer.InlineBannerContainer
import com.selvevik.sms.messages.text.messaging.chat.store.AdIdStore
import com.selvevik.sms.messages.text.messaging.chat.timer.AdLoadTimerThread
import com.selvevik.sms.messages.text.messaging.chat.utils.AdViewUtils

/**
 * Facade over the AdMob managers. The one shared instance holds the splash app-open manager and
 * the dataSet flag, so state set from one screen is seen by all.
 */
@Keep
class AdmobAdController {

    /**
     * Null until loadSplashOpenAd runs with loadSingle true. After that, each such call puts a new
     * manager here. showSplashOpenAd and isSplashOpenAdAvailable read whichever manager is
     * current.
     */
    private var admobSplashAppOpenManager: AppOpenAdManager? = null
    /**
     * Starts false in each new instance. Because callers share the with() instance, a setDataSet
     * from one screen is seen by isDataSet on every other.
     */
    private var dataSet = false

    @Keep
    companion object {
        /**
         * by lazy defaults to synchronized initialization, so concurrent first calls get the same
         * instance.
         */
        private val instance: AdmobAdController by lazy { AdmobAdController() }

        /**
         * Returns the same instance on every call, and the first call constructs it. The
         * constructor is still public, so an instance made directly with AdmobAdController() has
         * its own splash manager and dataSet flag.
         */
        fun with(): AdmobAdController {
            return instance
        }

    }


    /**
     * True when NativeAdPreloader holds a preloaded ad for this key.
     */
    fun checkAdMobPreLoadIsFilledOrNot(keyForAdIDFromInterstitialAdIdModelMap: String): Boolean {
        // The key goes unchanged to the native preloader, whatever the parameter name says, so
        // this answers for the same key that preLoadNative and showNative use.
        return NativeAdPreloader.isPreloaded(keyForAdIDFromInterstitialAdIdModelMap)
    }

    /**
     * The default key is read from the activity's resources on each call. The fixed true goes in
     * the second position, and the key is passed before showPlaceHolderForMedium, so the manager's
     * order differs from this signature.
     */
    fun loadBannerAdview(
        activity: Activity,
        actName: String,
        showPlaceHolderForMedium: Boolean = true,
        keyForAdIDFromBannerAdIdModelMap: String = activity.resources
            .getString(R.string.ADLIB_CONST_APP),
        adFinishListener: AdFinishListener? = null
    ) {
        BannerAdManager.loadBannerAdview(
            activity,
            true,
            actName,
            keyForAdIDFromBannerAdIdModelMap,
            showPlaceHolderForMedium,
            adFinishListener
        )
    }

    /**
     * A new NativeAdViewHolder is built per call from the activity, customAdditionalAdView and the
     * placeholder flag, then passed with a trailing true to NativeAdLoader.load. The default
     * callbacks do nothing, so callers that only need the listener can leave them out.
     */
    fun loadAndShowNativeAdInList(
        activity: Activity,
        actName: String,
        showAdlabel: Boolean = true,
        isPlaceHolderEnabled: Boolean = true,
        nativeAdFrameLayout: FrameLayout,
        customAdditionalAdView: ViewGroup,
        pair: Pair<Int, Int>? = null,
        adItem: AdDataModel?,
        nativeId: Int = -1,
        keyForAdIDFromNativeAdIdModelMap: String = activity.resources
            .getString(R.string.ADLIB_CONST_APP),
        nativeAdFailedCallBack: (AdDataModel?, Int) -> Unit = { _, _ -> },
        nativeAdLoadCallBack: (AdDataModel?, Int) -> Unit = { _, _ -> },
        adFinishListener: AdFinishListener? = null
    ) {
        NativeAdLoader.load(
            activity,
            actName,
            showAdlabel,
            isPlaceHolderEnabled,
            nativeAdFrameLayout,
            customAdditionalAdView,
            pair,
            adItem,
            nativeId,
            keyForAdIDFromNativeAdIdModelMap,
            nativeAdFailedCallBack,
            nativeAdLoadCallBack,
            adFinishListener,
            NativeAdViewHolder(activity, customAdditionalAdView, isPlaceHolderEnabled),
            true
        )
    }

    /**
     * Binds a native ad that is already held in adItem into a list row's frame. No request is made
     * here, so adItem is normally filled earlier by loadNativeAdInList.
     */
    fun showNativeAdInList(
        activity: Activity,
        actName: String,
        adItem: AdDataModel?,
        showAdlabel: Boolean = true,
        isPlaceHolderEnabled: Boolean = true,
        nativeAdFrameLayout: FrameLayout,
        customAdditionalAdView: ViewGroup,
        pair: Pair<Int, Int>? = null,
        adFinishListener: AdFinishListener? = null
    ) {
        try {
            // showAdlabel false is handled like ad-free: the frame is hidden and adFreeOrDisabled
            // is reported.
            if (!AdConfig.isAdFree() && showAdlabel) {
                // The loader is shown and old children removed before the holder's view is
                // attached, so a rebound row never shows a stale ad.
                AdViewUtils.showLoader(nativeAdFrameLayout)
                nativeAdFrameLayout.removeAllViews()
                // A fresh holder for every bind means nothing from the row's previous ad view is
                // reused.
                val khq = NativeAdViewHolder(
                    activity,
                    customAdditionalAdView,
                    isPlaceHolderEnabled
                )
                nativeAdFrameLayout.addView(khq.getView())
                // The placeholder is shown right after attaching, so the row has content before
                // the ad check below decides what to show.
                khq.showPlaceholder()
                // Without a native ad in adItem the holder keeps its placeholder, yet adLoaded is
                // still reported below.
                if (adItem?.mNativeAd == null) {
                    khq.showPlaceholder()
                } else {
                    // The holder is switched to ad content before it is filled with the ad.
                    khq.showAdContent()
                    // mNativeAd is a mutable property (loadNativeAdInList assigns it), so Kotlin
                    // cannot smart-cast it, and the !! restates the null check above. pair is
                    // passed as given and is null by default.
                    NativeAdState.populateNativeAd(activity, adItem.mNativeAd!!, khq, pair)
                }
                // Reported once the holder is attached, whether it shows an ad or only its
                // placeholder.
                adFinishListener?.adLoaded()
                // Clears the extra object only when this same screen consumed it in
                // loadNativeAdInList, so an extra pending for another screen survives.
                if (NativeAdExtras.get()?.oldActName == actName) {
                    // Both the stored model and its recorded screen name are reset together, so a
                    // later loadNativeAdInList finds no extra object and starts a fresh load.
                    NativeAdExtras.set(null)
                    NativeAdExtras.setOldActName(null)
                }
            } else {
                // Covers ad-free mode and showAdlabel false alike: the frame is hidden instead of
                // being left empty.
                AdViewUtils.hideView(nativeAdFrameLayout)
                adFinishListener?.adFreeOrDisabled()
            }
        } catch (e: Exception) {
            // Any failure hides the frame so no half-built layout stays on screen.
            AdViewUtils.hideView(nativeAdFrameLayout)
            val message = "showNativeAdInList : ${e.message}"
            // Errors are logged under the tag "AdLibrary_error" only in debug builds. Release
            // builds report only through the listener.
            if (AdConfig.isDebug()) Log.e("AdLibrary_error", message)
            adFinishListener?.adException()
        }
    }

    /**
     * isFullyLoad has no default, so every caller must pass it. The manager receives
     * showPlaceHolderOnError after the key, not in the order declared here.
     */
    fun loadBannerAdWithObject(
        activity: Activity,
        actName: String,
        bannerAdControl: String = activity.resources.getString(
            R.string.ADLIB_CONST_ADAPTIVE_BANNER
        ),
        showAdlabel: Boolean = false,
        isPlaceHolderEnabled: Boolean = true,
        showPlaceHolderOnError: Boolean = false,
        bannerAdFrameLayout: FrameLayout,
        keyForAdIDFromBannerAdIdModelMap: String = activity.resources.getString(
            R.string.ADLIB_CONST_APP
        ),
        useSimpleBanner: Boolean = false,
        adFinishListener: AdFinishListener? = null,
        adItem: AdDataModel? = null,
        nativeId: Int = -1,
        isFullyLoad: Boolean,
        nativeAdFailed: ((AdDataModel?, Int) -> Unit)? = null,
        nativeAdLoaded: ((AdDataModel?, Int) -> Unit)? = null
    ) {
        // All fifteen values, including both native callbacks, go to the banner manager. This
        // class does not use any of them itself.
        BannerAdManager.loadBannerWithObject(
            activity,
            actName,
            bannerAdControl,
            showAdlabel,
            isPlaceHolderEnabled,
            bannerAdFrameLayout,
            keyForAdIDFromBannerAdIdModelMap,
            showPlaceHolderOnError,
            useSimpleBanner,
            adFinishListener,
            adItem,
            nativeId,
            isFullyLoad,
            nativeAdFailed,
            nativeAdLoaded
        )
    }

    /**
     * Loads the splash banner through SplashBannerManager with a fixed true in the second
     * position. pauseSplashBannerAd, resumeSplashBannerAd and destroySplashBannerAd act on the
     * same manager.
     */
    fun loadSplashBanner(
        activity: Activity,
        actName: String,
        bannerAdControl: String = activity.resources.getString(
            R.string.ADLIB_CONST_ADAPTIVE_BANNER
        ),
        isPlaceHolderEnabled: Boolean = true,
        bannerAdFrameLayout: FrameLayout,
        keyForAdIDFromBannerAdIdModelMap: String = activity.resources.getString(
            R.string.ADLIB_CONST_APP
        ),
        adFinishListener: AdFinishListener? = null
    ) {
        SplashBannerManager.loadSplashBanner(
            activity,
            true,
            actName,
            keyForAdIDFromBannerAdIdModelMap,
            bannerAdControl,
            isPlaceHolderEnabled,
            bannerAdFrameLayout,
            adFinishListener
        )
    }

    /**
     * Same shape as loadSplashBanner but through OtherBannerManager, which the pause, resume and
     * destroy "Other" methods below control.
     */
    fun loadOtherBanner(
        activity: Activity,
        actName: String,
        bannerAdControl: String = activity.resources.getString(
            R.string.ADLIB_CONST_ADAPTIVE_BANNER
        ),
        isPlaceHolderEnabled: Boolean = true,
        bannerAdFrameLayout: FrameLayout,
        keyForAdIDFromBannerAdIdModelMap: String = activity.resources.getString(
            R.string.ADLIB_CONST_APP
        ),
        adFinishListener: AdFinishListener? = null
    ) {
        OtherBannerManager.loadOtherBanner(
            activity,
            true,
            actName,
            keyForAdIDFromBannerAdIdModelMap,
            bannerAdControl,
            isPlaceHolderEnabled,
            bannerAdFrameLayout,
            adFinishListener
        )
    }

    /**
     * Gates a full-screen ad on the network and ad-free mode. For example, on Wi-Fi with
     * splashAdType resolving to the interstitial option, an interstitial load with loadAndShow
     * true starts and an AdLoadTimerThread also starts with t, the resolved type, the key, this
     * controller, actName, the listener and 1. Offline, the listener's adFinished runs after
     * waitTime.
     */
    fun loadAndShowInterstitial(
        activity: Activity,
        actName: String,
        t: Long,
        splashAdType: String,
        showPlaceHolder: Boolean,
        keyForAdIDFromInterstitialAndBannerAdIdModelMap: String,
        waitTime: Long = 2000,
        adFinishListener: AdFinishListener
    ) {
        // The connectivity service is looked up on every call, so the check reflects the network
        // at the moment of the call.
        val cm =
            activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
        // Ads go ahead only with Wi-Fi or cellular transport and when not ad-free. With no active
        // network, or another transport alone such as Ethernet, the flow ends through a delayed
        // adFinished after waitTime (2000 ms by default).
        if (capabilities != null) {
            // hasTransport is checked for Wi-Fi or cellular. A network that has either one passes,
            // even if it has other transports too.
            if ((capabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_WIFI
                ) || capabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_CELLULAR
                )) && !AdConfig.isAdFree()
            ) {
                // getAdType turns the configured type string into an integer, which is compared
                // with the R.integer option values.
                val adType = AdViewUtils.getAdType(activity, splashAdType)
                if (adType == activity.resources.getInteger(R.integer.OPTION_AD_TYPE_INTERSTITIAL)) {
                    // loadSingle is left at its default true, so this call always reaches
                    // InterstitialAdManager.loadAd with the caller's listener.
                    loadInterstitialAd(
                        activity,
                        actName,
                        keyForAdIDFromInterstitialAndBannerAdIdModelMap,
                        loadAndShow = true,
                        isPlaceHolderEnabled = true,
                        showPlaceHolder = showPlaceHolder,
                        adFinishListener = adFinishListener
                    )
                }
                // The timer thread starts for every resolved ad type, while the interstitial load
                // above starts only for the interstitial type.
                AdLoadTimerThread(
                    t,
                    adType,
                    activity,
                    keyForAdIDFromInterstitialAndBannerAdIdModelMap,
                    this@AdmobAdController,
                    actName,
                    adFinishListener,
                    1
                ).start()
            } else {
                // Looper.myLooper() is null on a thread without a Looper, so the !! throws there.
                // This method must run on the main thread or another Looper thread.
                val mainHandler = Handler(Looper.myLooper()!!)
                // postDelayed runs adFinished on the current thread's Looper after waitTime
                // milliseconds, not inline, so the caller returns first.
                mainHandler.postDelayed({ adFinishListener.adFinished() }, waitTime)
            }
        } else {
            // With no active network the listener is still finished after waitTime, so the
            // caller's flow never stalls waiting for an ad.
            val mainHandler = Handler(Looper.myLooper()!!)
            mainHandler.postDelayed({ adFinishListener.adFinished() }, waitTime)
        }
    }

    /**
     * Stores the model that loadNativeAdInList can hand to a row whose key matches the model's
     * keyForAdIDFromNativeAdIdModelMap.
     */
    fun setNativeAdExtraObject(adItem: AdDataModel?) {
        NativeAdExtras.set(adItem)
    }

    fun getNativeAdExtraObject(): AdDataModel? {
        return NativeAdExtras.get()
    }

    /**
     * showFullScreenAd uses this to choose between showing a cached interstitial and starting a
     * load.
     */
    fun isInterstitialAdLoaded(keyForAdIDFromInterstitialAdIdModelMap: String): Boolean {
        return InterstitialAdManager.isLoaded(keyForAdIDFromInterstitialAdIdModelMap)
    }

    /**
     * loadSingle defaults to true. With the defaults, this only loads and does not show, because
     * loadAndShow is false.
     */
    fun loadInterstitialAd(
        activity: Activity,
        actName: String,
        keyForAdIDFromInterstitialAdIdModelMap: String,
        loadAndShow: Boolean = false,
        isPlaceHolderEnabled: Boolean = true,
        loadSingle: Boolean = true,
        showPlaceHolder: Boolean,
        adFinishListener: AdFinishListener? = null
    ) {
        // With loadSingle false nothing loads and the listener is never called.
        if (loadSingle) {
            InterstitialAdManager.loadAd(
                activity,
                actName,
                keyForAdIDFromInterstitialAdIdModelMap,
                loadAndShow,
                isPlaceHolderEnabled,
                showPlaceHolder,
                adFinishListener
            )
        }
    }

    fun setInterstitialAdNull(keyForAdIDFromInterstitialAdIdModelMap: String) {
        // Forwards the key to InterstitialAdManager.setNull. The method below calls
        // setNullAndRemove for the same key instead.
        InterstitialAdManager.setNull(keyForAdIDFromInterstitialAdIdModelMap)
    }

    fun setInterstitialAdNullAndRemoveKey(keyForAdIDFromInterstitialAdIdModelMap: String) {
        InterstitialAdManager.setNullAndRemove(keyForAdIDFromInterstitialAdIdModelMap)
    }

    fun setNativeAdObjectAsNullObject(keyForAdIDFromInterstitialAdIdModelMap: String) {
        // Removes the key's entry from NativeAdPreloader, the same store that
        // checkAdMobPreLoadIsFilledOrNot and showNative read.
        NativeAdPreloader.remove(keyForAdIDFromInterstitialAdIdModelMap)
    }

    fun loadSplashOpenAd(
        activity: Activity,
        actName: String,
        loadSingle: Boolean = true,
        adFinishListener: AdFinishListener? = null
    ) {
        // With loadSingle false, the existing manager and any ad it holds are kept, and the
        // listener is never called.
        if (loadSingle) {
            // Each call replaces the previous manager, so an ad loaded by an earlier manager is no
            // longer reachable through showSplashOpenAd.
            admobSplashAppOpenManager = AppOpenAdManager()
            // The fixed true goes as the fourth argument to AppOpenAdManager.loadAd, after the
            // listener.
            admobSplashAppOpenManager?.loadAd(
                activity,
                actName,
                adFinishListener,
                true
            )
        }
    }

    /**
     * If no manager exists yet, the safe call skips showAd and openAdFinishCallback is never
     * called. Callers must run loadSplashOpenAd first.
     */
    internal fun showSplashOpenAd(
        activity: Activity,
        showPlaceHolder: Boolean = true,
        actName: String,
        openAdFinishCallback: AdFinishListener
    ) {
        // When showPlaceHolder is false the ad is skipped and the callback runs at once.
        if (showPlaceHolder) {
            admobSplashAppOpenManager?.showAd(activity, actName, openAdFinishCallback)
        } else {
            openAdFinishCallback.adFinished()
        }
    }

    /**
     * Reads only the current manager, so an ad held by a manager replaced by a later
     * loadSplashOpenAd is not reported.
     */
    internal fun isSplashOpenAdAvailable(): Boolean {
        // False until loadSplashOpenAd has created a manager.
        return admobSplashAppOpenManager?.isAdAvailable() ?: false
    }

    fun isAdFailedToLoad(keyForAdIDFromInterstitialAdIdModelMap: String): Int {
        // Returns the integer InterstitialAdManager.getLoadFailure gives for the key. This class
        // does not interpret its values.
        return InterstitialAdManager.getLoadFailure(keyForAdIDFromInterstitialAdIdModelMap)
    }

    /**
     * True means no banner view is held.
     */
    fun getExtraBannerAdView(): Boolean {
        // loadPreBanner and loadPreBannerWithoutRemove attach the same BannerAdManager view that
        // this checks.
        return BannerAdManager.getAdView() == null
    }

    /**
     * Returns this for chaining. Nothing in this class resets dataSet to false.
     */
    fun setDataSet(): AdmobAdController {
        dataSet = true
        return this
    }

    /**
     * Reads the flag set by setDataSet. It stays false on an instance where setDataSet was never
     * called.
     */
    fun isDataSet(): Boolean {
        return dataSet
    }

    /**
     * adSize defaults to 50 and isPlaceHolderEnabled has no default. The inline banner loader
     * receives the placeholder flag fourth and useSimpleBanner last.
     */
    fun loadInlineBannerAds(
        activity: Activity,
        actName: String,
        keyForAdIDFromBannerAdIdModelMap: String = activity.resources.getString(
            R.string.ADLIB_CONST_APP
        ),
        isSquare: Boolean = true,
        bannerAdFrameLayout: FrameLayout,
        adSize: Int? = 50,
        useSimpleBanner: Boolean = false,
        adFinishListener: AdFinishListener? = null,
        isPlaceHolderEnabled: Boolean
    ) {
        InlineBannerView.loadInlineBanner(
            activity,
            actName,
            keyForAdIDFromBannerAdIdModelMap,
            isPlaceHolderEnabled,
            bannerAdFrameLayout,
            adSize,
            isSquare,
            adFinishListener,
            useSimpleBanner
        )
    }

    /**
     * Requests one inline adaptive banner for a list row. For example, key "home" with
     * isPlaceHolderEnabled true gives event key "ads_banner_home", "f_" event names and the id
     * from bannerAdIdMap["home"].firstId.first. The AdView is handed to InlineBannerAdListener,
     * which receives the callbacks and event names.
     */
    fun loadInlineBannerAdsInList(
        activity: Activity,
        actName: String,
        keyForAdIDFromBannerAdIdModelMap: String = activity.resources.getString(
            R.string.ADLIB_CONST_APP
        ),
        showAdlabel: Boolean = true,
        adFinishListener: AdFinishListener? = null,
        adItem: AdDataModel? = null,
        nativeId: Int = -1,
        adSize: Int?,
        isPlaceHolderEnabled: Boolean,
        nativeAdFailed: ((AdDataModel?, Int) -> Unit)? = null,
        nativeAdLoaded: ((AdDataModel?, Int) -> Unit)? = null
    ) {
        try {
            // In ad-free mode no connectivity lookup is made at all, and control falls to the
            // adFreeOrDisabled call at the end.
            if (!AdConfig.isAdFree()) {
                val cm = activity.getSystemService(
                    Context.CONNECTIVITY_SERVICE
                ) as ConnectivityManager
                val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
                if (capabilities != null) {
                    if (capabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_WIFI
                        ) || capabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_CELLULAR
                        )
                    ) {
                        // With showAdlabel false nothing is requested, and the caller gets
                        // adFreeOrDisabled below.
                        if (showAdlabel) {
                            // These are declared without values. Each branch below assigns all of
                            // them, so Kotlin's definite-assignment check allows reading them
                            // afterwards.
                            var request: String
                            var ftl: String
                            var load: String
                            var open: String
                            var close: String
                            var impr: String
                            var click: String
                            var useKey: String
                            // Stays null when the map has no entry for the key or the chosen slot
                            // is empty, which leads to the adFailed path.
                            var adIdToUse: String? = null
                            // NONE and APP share the "ads_banner" event key. Other keys add a
                            // suffix, e.g. "home" gives "ads_banner_home".
                            if (keyForAdIDFromBannerAdIdModelMap == activity.resources.getString(
                                    R.string.ADLIB_CONST_NONE
                                ) || keyForAdIDFromBannerAdIdModelMap == activity.resources.getString(
                                    R.string.ADLIB_CONST_APP
                                )
                            ) {
                                useKey = "ads_banner"
                            } else {
                                useKey = "ads_banner_$keyForAdIDFromBannerAdIdModelMap"
                            }

                            // firstId pairs with the "f_" events and backId with the "b_" events.
                            // A null id at the chosen slot skips the request.
                            if (isPlaceHolderEnabled) {
                                request = "f_request"
                                ftl = "f_ftl"
                                load = "f_load"
                                open = "f_open"
                                close = "f_close"
                                impr = "f_impr"
                                click = "f_click"
                                // Map.get returns null for an unknown key, and each ?. carries
                                // that null through instead of throwing.
                                adIdToUse = AdIdStore.bannerAdIdMap.get(
                                    keyForAdIDFromBannerAdIdModelMap
                                )?.firstId?.first
                            } else {
                                request = "b_request"
                                ftl = "b_ftl"
                                load = "b_load"
                                open = "b_open"
                                close = "b_close"
                                impr = "b_impr"
                                click = "b_click"
                                adIdToUse = AdIdStore.bannerAdIdMap.get(
                                    keyForAdIDFromBannerAdIdModelMap
                                )?.backId?.first
                            }

                            // The logger is cast to a seven-argument function and gets event key,
                            // event name, screen, ad id, an empty string and two nulls. A logger
                            // of another shape makes the cast throw, which the catch reports as
                            // adException.
                            if (adIdToUse != null) {
                                (AdConfig.getEventLogger() as Function7<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>).invoke(
                                    useKey,
                                    request,
                                    actName,
                                    adIdToUse,
                                    "",
                                    null,
                                    null,
                                )
                                // A new AdView per call gives each list row its own banner view.
                                val adView = AdView(activity)
                                // A given adSize is the maximum height in dp for an inline
                                // adaptive banner at the computed width. With null, the SDK picks
                                // a height for the current orientation.
                                val inlineAdaptiveBannerAdSize = if (adSize != null) {
                                    // Example: with adSize 50, the banner's height is capped at 50
                                    // dp at the width that InlineBannerView.getAdWidth computes.
                                    AdSize.getInlineAdaptiveBannerAdSize(
                                        InlineBannerView.getAdWidth(
                                            activity
                                        ), adSize
                                    )
                                } else {
                                    AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(
                                        activity,
                                        InlineBannerView.getAdWidth(activity)
                                    )
                                }

                                // The Mobile Ads SDK needs the ad size and ad unit id set on an
                                // AdView before loadAd is called, hence this order.
                                adView.setAdSize(inlineAdaptiveBannerAdSize)
                                adView.adUnitId = adIdToUse
                                val adRequest = AdRequest.Builder().build()
                                adView.loadAd(adRequest)
                                // The listener receives the view, the event key and every event
                                // name chosen above, the callbacks, the row data and a trailing 1.
                                adView.adListener =
                                    InlineBannerAdListener(
                                        adView,
                                        useKey,
                                        load,
                                        actName,
                                        "admob",
                                        activity,
                                        nativeAdFailed,
                                        adItem,
                                        isPlaceHolderEnabled,
                                        nativeId,
                                        adFinishListener,
                                        ftl,
                                        keyForAdIDFromBannerAdIdModelMap,
                                        showAdlabel,
                                        adSize,
                                        nativeAdLoaded,
                                        click,
                                        impr,
                                        close,
                                        open,
                                        1
                                    )
                                // Return here so the adFreeOrDisabled call at the end runs only
                                // when no request was made.
                                return
                            }
                            // No ad unit id configured for this key
                            val message = "loadBannerAds: Ad id not found for $keyForAdIDFromBannerAdIdModelMap"
                            if (AdConfig.isDebug()) Log.e("AdLibrary_error", message)
                            // A key without a configured id is reported as a failure, not as
                            // ad-free, and the return skips adFreeOrDisabled.
                            adFinishListener?.adFailed()
                            return
                        }
                    }
                }
            }
            // Reached when ad-free, offline, on another transport, or with showAdlabel false.
            adFinishListener?.adFreeOrDisabled()
        } catch (e: Exception) {
            // The key is included in the message, so a debug log shows which key failed.
            val message = "loadInlineBannerAdsInList: ${keyForAdIDFromBannerAdIdModelMap} ${e.message}"
            if (AdConfig.isDebug()) Log.e("AdLibrary_error", message)
            adFinishListener?.adException()
        }
    }

    /**
     * Loaded here means only that mNativeAd is set.
     */
    fun getNativeADItemIsLoaded(item: AdDataModel): Boolean {
        return item.mNativeAd != null
    }

    /**
     * Attaches a banner view already held in the model. activity and actName are not read here.
     */
    fun showBannerAdWithObjects(
        activity: Activity,
        actName: String,
        adFrameData: AdDataModel?,
        isPlaceHolderEnabled: Boolean,
        bannerAdFrameLayout: FrameLayout,
        adFinishListener: AdFinishListener?
    ) {
        try {
            // Nothing is added when ad-free, when placeholders are disabled, or when there is no
            // data, but adLoaded is still reported. addView throws if mAdView has another parent,
            // and the catch turns that into adFailed.
            if (!AdConfig.isAdFree() && isPlaceHolderEnabled && adFrameData != null) {
                bannerAdFrameLayout.addView(adFrameData.mAdView)
            }
            // Called on every path that did not throw, including the ad-free path.
            adFinishListener?.adLoaded()
        } catch (e: Exception) {
            adFinishListener?.adFailed()
        }
    }

    /**
     * isShow has no default and the listener is required. The interstitial branch uses the ad id
     * key, while the reward branches do not pass it on.
     */
    fun showFullScreenAd(
        activity: Activity,
        actName: String,
        keyForAdIDFromInterstitialAdIdModelMap: String = activity.resources.getString(
            R.string.ADLIB_CONST_APP
        ),
        adControlType: String,
        showAdlabel: Boolean = true,
        isPlaceHolderEnabled: Boolean = true,
        showPlaceHolder: Boolean = false,
        isShow: Boolean,
        alertDialog: Dialog? = null,
        adFinishListener: AdFinishListener
    ) {
        // Interstitials show when cached for the key. Otherwise they load with a
        // FullScreenAdListener that wraps the caller's listener. Types other than interstitial,
        // reward and reward interstitial do nothing and never call adFinishListener.
        val adType = AdViewUtils.getAdType(activity, adControlType)
        if (adType == activity.resources.getInteger(R.integer.OPTION_AD_TYPE_INTERSTITIAL)) {
            // A cached interstitial for this key is shown at once instead of loading a new one.
            if (isInterstitialAdLoaded(keyForAdIDFromInterstitialAdIdModelMap)) {
                showInterstitialAd(
                    activity,
                    actName,
                    keyForAdIDFromInterstitialAdIdModelMap,
                    loadAndShow = false,
                    isPlaceHolderEnabled = isPlaceHolderEnabled,
                    showPlaceHolder = showAdlabel,
                    isShow = showPlaceHolder,
                    adFinishListener = adFinishListener
                )
            } else {
                // The loadAndShow position is false here. FullScreenAdListener receives the key,
                // showAdlabel, showPlaceHolder, the caller's listener and 1, so follow-up work
                // runs inside that wrapper.
                loadInterstitialAd(
                    activity,
                    actName,
                    keyForAdIDFromInterstitialAdIdModelMap,
                    loadAndShow = false,
                    isPlaceHolderEnabled = isPlaceHolderEnabled,
                    loadSingle = true,
                    showPlaceHolder = isShow,
                    adFinishListener = FullScreenAdListener(
                        activity,
                        actName,
                        keyForAdIDFromInterstitialAdIdModelMap,
                        showAdlabel,
                        showPlaceHolder,
                        adFinishListener,
                        1
                    )
                )
            }
        } else {
            if (adType == activity.resources.getInteger(R.integer.OPTION_AD_TYPE_REWARD)) {
                // The reward manager receives showAdlabel, the placeholder flag, the optional
                // dialog and isShow, but not the ad id key.
                RewardAdManager.showAd(
                    activity,
                    actName,
                    showAdlabel,
                    isPlaceHolderEnabled,
                    alertDialog,
                    isShow,
                    adFinishListener
                )
            } else {
                if (adType == activity.resources.getInteger(R.integer.OPTION_AD_TYPE_REWARD_INTERSTITIAL)) {
                    // The reward interstitial manager receives the same seven arguments as the
                    // reward manager above.
                    RewardInterstitialManager.showAd(
                        activity,
                        actName,
                        showAdlabel,
                        isPlaceHolderEnabled,
                        alertDialog,
                        isShow,
                        adFinishListener
                    )
                }
            }
        }
    }

    /**
     * useShowWithoutLoad has no default, so callers must choose it. It is passed to
     * BannerAdManager.loadBanner after useSimpleBanner.
     */
    fun loadBanner(
        activity: Activity,
        actName: String,
        bannerAdControl: String = activity.resources.getString(
            R.string.ADLIB_CONST_ADAPTIVE_BANNER
        ),
        showAdlabel: Boolean = false,
        isPlaceHolderEnabled: Boolean = true,
        showPlaceHolderOnError: Boolean = false,
        bannerAdFrameLayout: FrameLayout,
        keyForAdIDFromBannerAdIdModelMap: String = activity.resources.getString(
            R.string.ADLIB_CONST_APP
        ),
        useSimpleBanner: Boolean = false,
        useShowWithoutLoad: Boolean,
        adFinishListener: AdFinishListener? = null
    ) {
        BannerAdManager.loadBanner(
            activity,
            actName,
            bannerAdControl,
            showAdlabel,
            isPlaceHolderEnabled,
            bannerAdFrameLayout,
            keyForAdIDFromBannerAdIdModelMap,
            showPlaceHolderOnError,
            useSimpleBanner,
            useShowWithoutLoad,
            adFinishListener
        )
    }

    /**
     * Loads a native ad for one list row. For example, key "home" with isPlaceHolderEnabled false
     * gives event key "ads_native_home", "b_" event names and the id from
     * nativeAdIdMap["home"].backId.first. A row that already holds an ad, or a matching extra
     * object, is served without a request.
     */
    fun loadNativeAdInList(
        activity: Activity,
        actName: String,
        showAdlabel: Boolean = true,
        adItem: AdDataModel?,
        nativeId: Int,
        keyForAdIDFromNativeAdIdModelMap: String =
            activity.resources.getString(R.string.ADLIB_CONST_APP),
        isPlaceHolderEnabled: Boolean,
        nativeAdFailedCallBack: (AdDataModel?, Int) -> Unit = { _, _ -> },
        nativeAdLoadCallBack: (AdDataModel?, Int) -> Unit = { _, _ -> },
        adFinishListener: AdFinishListener? = null
    ) {
        try {
            if (!AdConfig.isAdFree()) {
                val cm = activity.getSystemService(
                    Context.CONNECTIVITY_SERVICE
                ) as ConnectivityManager
                // As in the banner list method, the capabilities of the active network decide
                // whether a request is made at all.
                val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
                if (capabilities != null) {
                    if (capabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_WIFI
                        ) || capabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_CELLULAR
                        )
                    ) {
                        if (showAdlabel) {
                            // An item that already holds a native ad counts as loaded at once. The
                            // load callback gets a null model here, not the item.
                            if (adItem?.mNativeAd != null) {
                                nativeAdLoadCallBack(null, nativeId)
                                adFinishListener?.adLoaded()
                                return
                            }

                            // Reuse the preloaded extra native ad when it was loaded for the same key
                            if (NativeAdExtras.get() != null && !NativeAdState.isLoading()) {
                                // An extra object stored for a different key is left in place, and
                                // this call goes on to a fresh load.
                                if (NativeAdExtras.get()?.keyForAdIDFromNativeAdIdModelMap ==
                                    keyForAdIDFromNativeAdIdModelMap
                                ) {
                                    // Setting the flag makes the isLoading check above fail for
                                    // later calls, so one extra object goes to one row until a
                                    // fresh-load path clears the flag.
                                    NativeAdState.setLoading(true)
                                    // Recording this actName lets showNativeAdInList clear the
                                    // extras once this same screen shows the reused ad.
                                    NativeAdExtras.setOldActName(actName)
                                    // With a null adItem the ?. assignment is skipped, and the
                                    // callback below receives null.
                                    adItem?.mNativeAd = NativeAdExtras.get()?.mNativeAd
                                    // Unlike the already-loaded case above, the callback here
                                    // receives the item that now holds the reused ad.
                                    nativeAdLoadCallBack(adItem, nativeId)
                                    adFinishListener?.adLoaded()
                                    return
                                }
                            }

                            // Every call that reaches a fresh load clears the flag, which lets
                            // later calls reuse the extra object again.
                            NativeAdState.setLoading(false)

                            // Declared without values, as in the banner method. Both branches
                            // below assign each one before use.
                            var request: String
                            var ftl: String
                            var useKey: String
                            var load: String
                            var open: String
                            var close: String
                            var impr: String
                            var click: String
                            var adIdToUse: String? = null

                            // NONE and APP both map to the shared "ads_native" event key. Any
                            // other key gets a suffix, e.g. "home" gives "ads_native_home".
                            if (keyForAdIDFromNativeAdIdModelMap ==
                                activity.resources.getString(R.string.ADLIB_CONST_NONE)
                            ) {
                                useKey = "ads_native"
                            } else if (keyForAdIDFromNativeAdIdModelMap !=
                                activity.resources.getString(R.string.ADLIB_CONST_APP)
                            ) {
                                useKey = "ads_native_$keyForAdIDFromNativeAdIdModelMap"
                            } else {
                                useKey = "ads_native"
                            }
                            // The placeholder flag picks both the id slot and the event prefix:
                            // firstId with "f_" events, backId with "b_" events.
                            if (isPlaceHolderEnabled) {
                                // Map.get gives null for an unknown key, and the ?. chain keeps
                                // that null, which leads to the failure branch.
                                adIdToUse = AdIdStore.nativeAdIdMap.get(
                                    keyForAdIDFromNativeAdIdModelMap
                                )?.firstId?.first
                                request = "f_request"
                                ftl = "f_ftl"
                                load = "f_load"
                                open = "f_open"
                                close = "f_close"
                                impr = "f_impr"
                                click = "f_click"
                            } else {
                                adIdToUse = AdIdStore.nativeAdIdMap.get(
                                    keyForAdIDFromNativeAdIdModelMap
                                )?.backId?.first
                                request = "b_request"
                                ftl = "b_ftl"
                                load = "b_load"
                                open = "b_open"
                                close = "b_close"
                                impr = "b_impr"
                                click = "b_click"
                            }

                            // The logged screen is the recorded old screen name when one exists,
                            // otherwise actName. The fifth value comes from
                            // NativeAdExtras.getKeyFor(actName).
                            if (adIdToUse != null) {
                                (AdConfig.getEventLogger() as Function7<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>).invoke(
                                    useKey,
                                    request,
                                    NativeAdExtras.getOldActName() ?: actName,
                                    adIdToUse,
                                    NativeAdExtras.getKeyFor(actName),
                                    null,
                                    null,
                                )

                                // AdLoader.Builder takes the context and the ad unit id.
                                // NativeAdLoadListener is registered for the loaded native ad, and
                                // NativeAdAdListener as the AdListener, which receives the event
                                // names for failure, click, load, close, open and impression.
                                val adLoader = AdLoader.Builder(activity, adIdToUse)
                                adLoader.forNativeAd(
                                    NativeAdLoadListener(
                                        adItem,
                                        nativeAdLoadCallBack,
                                        nativeId,
                                        keyForAdIDFromNativeAdIdModelMap,
                                        actName,
                                        adFinishListener,
                                        1
                                    )
                                ).withAdListener(
                                    NativeAdAdListener(
                                        useKey,
                                        ftl,
                                        actName,
                                        adIdToUse,
                                        "admob",
                                        isPlaceHolderEnabled,
                                        activity,
                                        showAdlabel,
                                        adItem,
                                        nativeId,
                                        keyForAdIDFromNativeAdIdModelMap,
                                        nativeAdFailedCallBack,
                                        nativeAdLoadCallBack,
                                        adFinishListener,
                                        click,
                                        load,
                                        close,
                                        open,
                                        impr,
                                        1
                                    )
                                )
                                // Places the AdChoices icon in the top right corner of the native
                                // ad.
                                adLoader.withNativeAdOptions(
                                    NativeAdOptions.Builder()
                                        .setAdChoicesPlacement(
                                            NativeAdOptions.ADCHOICES_TOP_RIGHT
                                        )
                                        .build()
                                )
                                // build() fixes the listeners and options, and loadAd sends a
                                // single request with a default AdRequest.
                                val adLoaderObj = adLoader.build()
                                adLoaderObj.loadAd(AdRequest.Builder().build())
                            } else {
                                if (AdConfig.isDebug())
                                    Log.e(
                                        "AdLibrary_error",
                                        "loadNativeAdRecyclerview: Ad id not found for $keyForAdIDFromNativeAdIdModelMap"
                                    )
                                // A key with no ad id reports failure through both the failed
                                // callback and the listener.
                                nativeAdFailedCallBack(
                                    adItem,
                                    nativeId
                                )
                                // The listener gets adFailed rather than adFreeOrDisabled, so
                                // callers can tell a missing id from ad-free mode.
                                adFinishListener?.adFailed()
                            }
                            // Every showAdlabel path returns here, so the ad-free handling below
                            // runs only for skipped requests.
                            return
                        }
                    }
                }
            }
            // Reached when ad-free, offline, on another transport, or with showAdlabel false. The
            // load callback gets null so list binding can still go on.
            nativeAdLoadCallBack(null, nativeId)
            // A skipped request is reported as adFreeOrDisabled after the row's callback has
            // received null.
            adFinishListener?.adFreeOrDisabled()
        } catch (e: Exception) {
            // The message names the method, and is logged only when AdConfig.isDebug() is true.
            val message = "loadNativeAdInList : ${e.message}"
            if (AdConfig.isDebug()) Log.e("AdLibrary_error", message)
            // Exceptions also go to the load callback with null, not to the failed callback.
            nativeAdLoadCallBack(null, nativeId)
            adFinishListener?.adException()
        }
    }

    /**
     * Attaches BannerAdManager's shared view to flAd, then preloads. The shared view must exist
     * and must not be attached to another frame, because addView throws in either case and this
     * method catches nothing.
     */
    fun loadPreBanner(
        activity: Activity,
        flAd: FrameLayout
    ) {
        // Clears the frame so the shared banner view becomes its only child.
        flAd.removeAllViews()
        if (flAd.childCount > 0) {
            flAd.removeView(BannerAdManager.getAdView())
        }
        flAd.addView(BannerAdManager.getAdView())
        if (flAd.childCount > 0) {
            // View.post defers the preload until the frame is attached, or to the next turn of the
            // main loop if it already is.
            flAd.post { BannerAdManager.preload(activity) }
        }
    }

    /**
     * Like loadPreBanner but without the try-free attach and without a preload. Any exception from
     * the attach is dropped.
     */
    fun loadPreBannerWithoutRemove(
        flAd: FrameLayout
    ) {
        // Failures are swallowed, e.g. a shared banner view still attached to another frame, so
        // the frame may stay empty.
        try {
            flAd.removeAllViews()
            // If the shared view is attached to another frame, addView throws here and the frame
            // stays empty after removeAllViews.
            flAd.addView(BannerAdManager.getAdView())
        } catch (e: Exception) {
        }
    }

    fun setBannerAdExtraVariableAsNull() {
        // Forwards to BannerAdManager.clearExtras. This class keeps no banner state of its own to
        // reset.
        BannerAdManager.clearExtras()
    }

    /**
     * Builds a new view holder for this call and passes it, with a fixed true before isFullyLoad,
     * to NativeAdPreloader.show, which reads the ad stored by preLoadNative for the key.
     */
    fun showNative(
        activity: Activity,
        actName: String,
        showNative: Boolean = true,
        isPlaceHolderEnabled: Boolean = true,
        showAdlabelForMedium: Boolean = true,
        customAdditionalAdView: ViewGroup,
        pair: Pair<Int, Int>? = null,
        nativeAdFrameLayout: FrameLayout,
        adFinishListener: AdFinishListener? = null,
        keyForAdIDFromNativeAdIdModelMap: String =
            activity.resources.getString(R.string.ADLIB_CONST_APP),
        isFullyLoad: Boolean
    ) {
        NativeAdPreloader.show(
            activity,
            pair,
            customAdditionalAdView,
            nativeAdFrameLayout,
            NativeAdViewHolder(activity, customAdditionalAdView, isPlaceHolderEnabled),
            adFinishListener,
            actName,
            keyForAdIDFromNativeAdIdModelMap,
            showNative,
            isPlaceHolderEnabled,
            showAdlabelForMedium,
            true,
            isFullyLoad
        )
    }

    /**
     * Chooses banner or native loading from a configured type string through the AdManagerFacade
     * singleton instead of this class's own loaders.
     */
    internal fun showBannerOrNativeAd(
        activity: Activity,
        actName: String,
        adType: String,
        showAdlabel: Boolean = false,
        isPlaceHolderEnabled: Boolean = true,
        showAdlabelForMedium: Boolean = true,
        bannerAdFrameLayout: FrameLayout,
        customAdditionalAdView: ViewGroup,
        pair: Pair<Int, Int>? = null,
        keyForAdIDFromBannerAndNativeAdIdModelMap: String = activity.resources.getString(
            R.string.ADLIB_CONST_APP
        ),
        showPlaceHolder: Boolean = false,
        adFinishListener: AdFinishListener? = null,
        isFullyLoad: Boolean
    ) {
        val adTypeValue = AdViewUtils.getAdType(activity, adType)
        // Banner types go to loadBannerForAd and native types to loadNativeForBanner. Any other
        // value does nothing and never calls adFinishListener.
        if (adTypeValue == activity.resources.getInteger(R.integer.OPTION_AD_TYPE_BANNER) ||
            adTypeValue == activity.resources.getInteger(R.integer.OPTION_AD_TYPE_ADAPTIVE_BANNER) ||
            adTypeValue == activity.resources.getInteger(R.integer.OPTION_AD_TYPE_LARGE_BANNER) ||
            adTypeValue == activity.resources.getInteger(R.integer.OPTION_AD_TYPE_SQUARE_BANNER)
        ) {
            // The raw adType string is passed on, not the resolved integer. customAdditionalAdView
            // and pair are not used on the banner path.
            AdManagerFacade.with().loadBannerForAd(activity, actName, adType, showAdlabel, isPlaceHolderEnabled, bannerAdFrameLayout, keyForAdIDFromBannerAndNativeAdIdModelMap, showPlaceHolder, adFinishListener)
        } else {
            if (adTypeValue == activity.resources.getInteger(R.integer.OPTION_AD_TYPE_BIG_NATIVE) ||
                adTypeValue == activity.resources.getInteger(R.integer.OPTION_AD_TYPE_MEDIUM_NATIVE) ||
                adTypeValue == activity.resources.getInteger(R.integer.OPTION_AD_TYPE_SMALL_NATIVE)
            ) {
                // showAdlabel is not passed on the native path, while showAdlabelForMedium, pair
                // and isFullyLoad are.
                AdManagerFacade.with().loadNativeForBanner(activity, actName, isPlaceHolderEnabled, showPlaceHolder, showAdlabelForMedium, customAdditionalAdView,pair,bannerAdFrameLayout,adFinishListener,keyForAdIDFromBannerAndNativeAdIdModelMap,isFullyLoad)
            }
        }
    }

    /**
     * The listener is required, and every other argument goes unchanged to
     * InterstitialAdManager.showAd in declared order.
     */
    fun showInterstitialAd(
        activity: Activity,
        actName: String,
        keyForAdIDFromInterstitialAdIdModelMap: String = activity.resources.getString(
            R.string.ADLIB_CONST_APP
        ),
        loadAndShow: Boolean = false,
        isPlaceHolderEnabled: Boolean = true,
        showPlaceHolder: Boolean = true,
        isShow: Boolean = false,
        adFinishListener: AdFinishListener
    ) {
        InterstitialAdManager.showAd(
            activity,
            actName,
            keyForAdIDFromInterstitialAdIdModelMap,
            loadAndShow,
            isPlaceHolderEnabled,
            showPlaceHolder,
            isShow,
            adFinishListener
        )
    }

    /**
     * Preloads a full-screen ad without showing it. For the interstitial, the literal false fills
     * the loadAndShow position.
     */
    fun preLoadFullScreenAd(
        activity: Activity,
        actName: String,
        adType: String,
        keyForAdIDFromInterstitialAdIdModelMap: String = activity.resources.getString(
            R.string.ADLIB_CONST_APP
        ),
        isPlaceHolderEnabled: Boolean = true,
        showPlaceHolder: Boolean,
        adFinishListener: AdFinishListener? = null
    ) {
        // Types other than the three full-screen ones are ignored, and the listener is not called.
        val adTypeValue = AdViewUtils.getAdType(activity, adType)
        if (adTypeValue == activity.resources.getInteger(R.integer.OPTION_AD_TYPE_INTERSTITIAL)) {
            InterstitialAdManager.loadAd(
                activity,
                actName,
                keyForAdIDFromInterstitialAdIdModelMap,
                false,
                isPlaceHolderEnabled,
                showPlaceHolder,
                adFinishListener
            )
        } else if (adTypeValue == activity.resources.getInteger(R.integer.OPTION_AD_TYPE_REWARD)) {
            // Reward loading receives only the activity, screen name, showPlaceHolder and
            // listener. The key and the placeholder flag are dropped.
            RewardAdManager.loadAd(activity, actName, showPlaceHolder, adFinishListener)
        } else if (adTypeValue == activity.resources.getInteger(R.integer.OPTION_AD_TYPE_REWARD_INTERSTITIAL)) {
            RewardInterstitialManager.loadAd(activity, actName, showPlaceHolder, adFinishListener)
        }
    }

    /**
     * Takes a Context rather than an Activity, so it can run before any screen exists. The default
     * key is read from that context.
     */
    fun preLoadNative(
        context: Context,
        actName: String,
        keyForAdIDFromNativeAdIdModelMap: String = context.resources.getString(
            R.string.ADLIB_CONST_APP
        ),
        showAdlabelForMedium: Boolean = true,
        isPlaceHolderEnabled: Boolean = true,
        isFullyLoad: Boolean,
        adFinishListener: AdFinishListener? = null
    ) {
        NativeAdPreloader.preload(
            context,
            actName,
            showAdlabelForMedium,
            isPlaceHolderEnabled,
            keyForAdIDFromNativeAdIdModelMap,
            isFullyLoad,
            adFinishListener
        )
    }

    /**
     * Only checks that the model holds a banner view. The activity is not used.
     */
    fun bannerAvailable(activity: Activity, data: AdDataModel?): Boolean {
        return data?.mAdView != null
    }



    /**
     * Puts a banner view already held in the model into a list row. When isSquare is true, a
     * shimmering placeholder of adSize dp (default 50) is shown first and hidden once the ad view
     * is attached.
     */
    fun showInlineBannerAdsInList(
        activity: Activity,
        adFrameData: AdDataModel?,
        isPlaceHolderEnabled: Boolean = true,
        bannerAdFrameLayout: FrameLayout,
        isSquare: Boolean = true,
        adSize: Int?,
        adFinishListener: AdFinishListener? = null
    ) {
        var myView: View?
        try {
            var shimmerLayout: InlineBannerContainer? = null
            if (isSquare) {
                // Placeholder height is in dp, 50 when adSize is null. It is converted to px with
                // the display density, e.g. 50 dp at density 2.75 gives 137 px after truncation.
                val height: Int = adSize ?: 50
                // The container wraps a single plain view in the placeholder color. Its shimmer
                // starts only after it is attached to the frame.
                shimmerLayout = InlineBannerContainer(activity)
                // Wrap-content and horizontal centering keep the placeholder's container centered
                // within the row's frame.
                val params21 = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                params21.gravity = Gravity.CENTER_HORIZONTAL
                shimmerLayout.layoutParams = params21
                val simpleView = View(activity)
                // Full width, with a fixed pixel height derived from the dp value, so the row has
                // its final height before the ad arrives.
                val simpleParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    (height * activity.resources.displayMetrics.density).toInt()
                )
                simpleParams.gravity = Gravity.CENTER_HORIZONTAL
                simpleView.setBackgroundColor(
                    ContextCompat.getColor(activity, R.color.ads_lib_shimmer_placeholder)
                )
                simpleView.layoutParams = simpleParams
                shimmerLayout.addView(simpleView)
                // The frame is cleared only in the square case. Otherwise the ad view is added
                // next to whatever the frame already holds.
                bannerAdFrameLayout.removeAllViews()
                bannerAdFrameLayout.addView(shimmerLayout)
                // Started after addView, so the shimmer runs on a view that is already in the
                // frame.
                shimmerLayout.startShimmer()
            }
            // Every condition must hold for the ad view to be attached. Ad-free mode, placeholders
            // turned off, a null model or a null mAdView each leave the frame with only the
            // placeholder, or unchanged when isSquare is false.
            if (!AdConfig.isAdFree() && isPlaceHolderEnabled && adFrameData != null && adFrameData.mAdView != null) {
                myView = adFrameData.mAdView
                // A View can have only one parent, and addView throws IllegalStateException while
                // it is still attached elsewhere, e.g. to a recycled row. Detaching first avoids
                // that.
                if (myView?.parent != null) {
                    (myView.parent as ViewGroup).removeView(myView)
                }
                // In the square case, the ad view is added after the shimmer container, so the two
                // are briefly siblings until the shimmer is hidden.
                bannerAdFrameLayout.addView(myView) // Add layout to the parent
                // The shimmer is stopped and hidden only once an ad view was attached. When no ad
                // is available the placeholder stays visible.
                if (isSquare) {
                    shimmerLayout?.stopShimmer()
                    if (shimmerLayout != null) {
                        AdViewUtils.hideView(shimmerLayout)
                    }
                }
            }
            // adLoaded is reported even when no ad view was attached. Only an exception reports
            // adFailed.
            adFinishListener?.adLoaded()
        } catch (e: Exception) {
            // Any exception, such as a failed addView, is reported as adFailed, and the frame
            // keeps whatever was added before the failure.
            adFinishListener?.adFailed()
        }
    }

    /**
     * The pause, resume and destroy pairs below each forward to either SplashBannerManager or
     * OtherBannerManager, the managers used by loadSplashBanner and loadOtherBanner.
     */
    fun pauseSplashBannerAd() {
        SplashBannerManager.pause()
    }

    fun pauseOtherBannerAd() {
        OtherBannerManager.pause()
    }

    fun resumeSplashBannerAd() {
        SplashBannerManager.resume()
    }

    fun resumeOtherBannerAd() {
        OtherBannerManager.resume()
    }

    /**
     * Destroys through the splash manager. The matching call below does the same for the
     * other-banner manager.
     */
    fun destroySplashBannerAd() {
        SplashBannerManager.destroy()
    }

    fun destroyOtherBannerAd() {
        OtherBannerManager.destroy()
    }

    /**
     * Only an application that implements AppOpenAdApplication is reset. For any other application
     * this does nothing.
     */
    fun makeAppOpenManagerNull(activity: Activity) {
        (activity.application as? AppOpenAdApplication)?.resetAppOpenManager()
    }

    /**
     * Stores all five dialog options in one map under keys read from string resources, replacing
     * the whole set on each call. Returns this for chaining.
     */
    fun setFullScreenAdDialogData(
        context: Context,
        progressBarColor: Int? = null,
        textStyle: DialogTextStyle? = null,
        loaderBackColor: Int? = null,
        drawableColor: Int? = null,
        drawableRes: Int? = null
    ): AdmobAdController {
        // hashMapOf keeps null values, so options left unset are stored as null under their keys
        // rather than left out.
        AdIdStore.setDialogData(
            hashMapOf(
                context.getString(R.string.ADLIB_CONST_DIALOG_TEXT_STYLE) to textStyle,
                context.getString(R.string.ADLIB_CONST_DIALOG_ROOT_COLOR) to loaderBackColor,
                context.getString(R.string.ADLIB_CONST_DIALOG_DRAWABLE_VIDEO) to drawableRes,
                context.getString(R.string.ADLIB_CONST_DIALOG_DRAWABLE_VIDEO_COLOR) to drawableColor,
                context.getString(R.string.ADLIB_CONST_DIALOG_PROGRESSBAR_COLOR) to progressBarColor
            )
        )
        // Returns this instance, so calls such as setFullScreenAdDialogData(...).setDataSet() can
        // be chained.
        return this
    }

}
