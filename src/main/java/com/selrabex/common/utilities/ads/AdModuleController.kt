/*
 * Exposes the app's ad features through one chainable entry point. Configuration setters forward
 * flags and callbacks to AnalyticsConfig and AppOpenAdManager2 and return the controller. Load and
 * show methods for banner, native, interstitial, rewarded and app-open ads either check the enable
 * and ad-free flags themselves or wrap the real work in a lambda passed to OooOoO0.OooOoo0 with
 * those flags and the listener. Query methods read AdCacheManager.getAdsCache() by type key
 * ("native", "reward", "interstitial") and then by each group's keyFrom. All shared state lives in
 * those managers; this class holds none, and with() returns one lazily created instance.
 */
package com.selrabex.common.utilities.ads

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.Keep
import androidx.window.layout.WindowMetricsCalculator
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.nativead.NativeAdView
import com.selrabex.common.utilities.ads.all_ads.app_open.AppOpenAdManager
import com.selrabex.common.utilities.ads.model.AdDataModel
import com.facebook.shimmer.ShimmerFrameLayout
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.adinit.FullScreenAdListener
import com.selvevik.sms.messages.text.messaging.chat.adsize.AdLoadTracker
import com.selvevik.sms.messages.text.messaging.chat.appopen.AppOpenAdManager2
import com.selvevik.sms.messages.text.messaging.chat.banner.BannerAdLoadListener
import com.selvevik.sms.messages.text.messaging.chat.banner.BannerAdManager
import com.selvevik.sms.messages.text.messaging.chat.banner.InlineBannerAdListener
import kotlin.Function6
import kotlin.Function7
import kotlin.Function1
import com.selvevik.sms.messages.text.messaging.chat.adconfig.AnalyticsConfig
import com.selvevik.sms.messages.text.messaging.chat.fullscreen.AdCacheManager
import com.selvevik.sms.messages.text.messaging.chat.functions2.LayoutHelpers
import com.selvevik.sms.messages.text.messaging.chat.interstitial.InterstitialAdHelper
import com.selvevik.sms.messages.text.messaging.chat.interstitial.InterstitialAdManager
import com.selvevik.sms.messages.text.messaging.chat.logging.AdLogger
import com.selvevik.sms.messages.text.messaging.chat.nativeads.NativeAdBinder
import com.selvevik.sms.messages.text.messaging.chat.nativeads.NativeAdLoader
import com.selvevik.sms.messages.text.messaging.chat.appopenload.FullScreenAdCallback
import com.selvevik.sms.messages.text.messaging.chat.ads3.RewardedAdHelper
import com.moloco.sdk.internal.publisher.OooOoO0
import java.util.ArrayList

@Keep
class AdModuleController {
    /**
     * Stores the seven-argument event callback. loadBannerAd and loadInlineBannerAdsInList invoke
     * it as (event name, "f_request", actName, ad unit id, "", null, null) just before each banner
     * request.
     */
    fun setEvents(eventCallback: Function7<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>): AdModuleController {
        AnalyticsConfig.setEventCallback(eventCallback)
        return this
    }

    /**
     * Stored separately from the callback set by setEvents; nothing in this class reads it back.
     */
    fun setEventsBundle(eventCallback: Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>): AdModuleController {
        AnalyticsConfig.setEventBundleCallback(eventCallback)
        return this
    }

    fun setOpenAdEventCallback(eventCallback: Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>): AdModuleController {
        AppOpenAdManager2.setOpenAdEventCallback(eventCallback)
        return this
    }

    /**
     * Read by loadAppOpenInOnPause and showAppOpenInResume. When false, showAppOpenInResume never
     * shows an ad, and loadAppOpenInOnPause still loads only when show-any-time mode is on.
     */
    fun setCanShowOpenAd(mainCanShowOpenAd: Boolean): AdModuleController {
        AppOpenAdManager2.setCanShowOpenAd(mainCanShowOpenAd)
        return this
    }

    /**
     * When true, showAppOpenInResume skips one show and resets it to false. Outside show-any-time
     * mode, loadAppOpenInOnPause also skips loading while it is true, but it leaves the flag
     * unchanged.
     */
    fun setControlOnPreventOpenAdForSystemDialogAndShare(mainPreventOpenAdForSystemDialogAndShare: Boolean): AdModuleController {
        AppOpenAdManager2.setPreventOpenAdForSystemDialogAndShare(mainPreventOpenAdForSystemDialogAndShare)
        return this
    }

    fun seHLTVUserCallback(callback: Function1<Any?, Any?>): AdModuleController {
        AnalyticsConfig.setUserCallback(callback)
        return this
    }

    /**
     * Besides storing the flag, which gates the diagnostic dumps in loadAppOpenInOnPause and
     * showAppOpenInResume, this writes one info log line, but only when
     * AnalyticsConfig.isProductionMode() is already true.
     */
    fun setWantToShowLogOfOpenAd(mainWantToShowLogOfOpenAd: Boolean): AdModuleController {
        AppOpenAdManager2.setWantToShowLogOfOpenAd(mainWantToShowLogOfOpenAd)
        val message = "appopen setWantToShowLogOfOpenAd: $mainWantToShowLogOfOpenAd"
        if (AnalyticsConfig.isProductionMode()) {
            Log.i("firebaseEvents", message)
        }
        return this
    }

    /**
     * The mode set here decides whether this class writes its Log lines, such as the "Ad id not
     * found" errors in the banner loaders.
     */
    fun setIsProductionMode(
        isProductionMode: Boolean
    ): AdModuleController {
        AnalyticsConfig.setProductionMode(isProductionMode)
        return this
    }

    /**
     * The five values are forwarded in the same order. This class later reads back the native and
     * reward expiry values through getNativeAdExpireTime and getRewardAdExpireTime and compares
     * them with an entry's loadedTime.
     */
    fun setAdExpireTimes(
        imageExpiryTime: Long, gifExpiryTime: Long, videoExpiryTime: Long,
        textExpiryTime: Long, isOnClickExpiry: Long
    ): AdModuleController {
        AnalyticsConfig.setAdExpireTimes(
            imageExpiryTime,
            gifExpiryTime,
            videoExpiryTime,
            textExpiryTime,
            isOnClickExpiry
        )
        return this
    }

    /**
     * The defaults for the map key and the banner control come from string resources. Arguments
     * reach AdCacheManager.loadBannerAds in a different order than this signature: bannerAdControl
     * comes before adID, and adSizeType comes before waitTimeBetweenAds.
     */
    fun preLoadCachedBanner(
        context: Context,
        actName: String,
        keyForAdIDFromBannerAdIdModelMap: String = context.resources.getString(R.string.ADLIB_CONST_APP),
        adID: String,
        isAdEnable: Boolean = true,
        isAdFree: Boolean = false,
        numberOfAdsToCache: Int,
        sizeOfAdsToCache: Int?,
        waitTimeBetweenAds: Int,
        isStartWithFirst: Boolean = true,
        adLoadListener: BannerAdListener? = null,
        bannerAdControl: String = context.resources.getString(R.string.ADLIB_CONST_ADAPTIVE_BANNER),
        adSizeType: Int = 50
    ) {
        // The cache load sits inside the lambda, so it runs only if and when OooOoO0.OooOoo0
        // invokes it. The fourth argument is true here, as in the other load methods, and false in
        // the show methods.
        OooOoO0.OooOoo0(context, isAdFree, isAdEnable, true, {
            AdCacheManager.loadBannerAds(
                context,
                actName,
                keyForAdIDFromBannerAdIdModelMap,
                bannerAdControl,
                adID,
                numberOfAdsToCache,
                sizeOfAdsToCache, adSizeType,
                waitTimeBetweenAds, isStartWithFirst,
                adLoadListener
            )
        }, adLoadListener)
    }

    /**
     * This follows the same pattern as preLoadCachedBanner. The native cache is keyed by
     * keyForAdIDFromBannerAdIdModelMap, and isAutoReload is passed through to
     * AdCacheManager.loadNativeAds.
     */
    fun preLoadCachedNative(
        context: Context,
        actName: String,
        keyForAdIDFromBannerAdIdModelMap: String = context.resources.getString(R.string.ADLIB_CONST_APP),
        isAdEnable: Boolean = true,
        isAdFree: Boolean = false,
        adID: String,
        isStartWithFirst: Boolean = true,
        numberOfAdsToCache: Int,
        isAutoReload: Boolean = true,
        adLoadListener: NativeAdListener? = null
    ) {
        OooOoO0.OooOoo0(context, isAdFree, isAdEnable, true, {
            AdCacheManager.loadNativeAds(
                context, actName,
                keyForAdIDFromBannerAdIdModelMap,
                adID, isStartWithFirst, numberOfAdsToCache, isAutoReload,
                adLoadListener
            )
        }, adLoadListener)
    }

    /**
     * Loads, and does not show, an app-open ad into the cache when the activity pauses.
     * showAppOpenInResume later takes it from the cache by the same keyForAdIDFromAdIdModelMap.
     * preventActivityList holds classes compared exactly against activity.javaClass, so a subclass
     * of a listed activity is not prevented.
     */
    fun loadAppOpenInOnPause(
        activity: Activity,
        adID: String,
        keyForAdIDFromAdIdModelMap: String,
        isAdEnableInOnResume: Boolean = true,
        isAdFree: Boolean,
        numberOfAdsToCache: Int,
        isFromStart: Boolean,
        preventActivityList: List<Class<*>>,
        adLoadListener: FullScreenLoadListener? = null
    ) {
        // The dump prints the same values the load decision below reads, so the log shows why a
        // load was or was not made.
        if (AppOpenAdManager2.getWantToShowLogOfOpenAd()) {
            val currentActivity = activity::class.java

            AdLogger.logSection("ads_appopen onPause: start-------------------")
            AdLogger.logDetail("ads_appopen onPause: isAdFree -> $isAdFree")
            AdLogger.logDetail("ads_appopen onPause: OpenAdUtils.getOpenAdEnableInOnResume -> $isAdEnableInOnResume")
            AdLogger.logDetail("ads_appopen onPause: OpenAdUtils.getShowOpenAdAnyTime -> ${AppOpenAdManager2.getShowOpenAdAnyTime()}")
            AdLogger.logDetail("ads_appopen onPause: OpenAdUtils.getOpenAdPreventedActivity -> $preventActivityList")
            AdLogger.logDetail("ads_appopen onPause: OpenAdUtils.getCanShowOpenAd -> ${AppOpenAdManager2.getCanShowOpenAd()}")
            AdLogger.logDetail("ads_appopen onPause: OpenAdUtils.canShowOpenAdAfterAd -> ${AppOpenAdManager2.getCanShowOpenAdAfterAd()}")
            AdLogger.logDetail("ads_appopen onPause: OpenAdUtils.getPreventOpenAdForSystemDialogAndShare -> ${AppOpenAdManager2.getPreventOpenAdForSystemDialogAndShare()}")
            AdLogger.logDetail("ads_appopen onPause: currentActivity -> $currentActivity")
            AdLogger.logSection("ads_appopen onPause: end-------------------")
        }

        OooOoO0.OooOoo0(
            activity, isAdFree, isAdEnableInOnResume, true,
            {
                // Defined once so both branches below trigger the identical cache load.
                val loadAppOpenAd = {
                    AdCacheManager.loadAppOpenAds(
                        activity, adID, keyForAdIDFromAdIdModelMap,
                        numberOfAdsToCache, isFromStart, adLoadListener
                    )
                }

                // Outside "show any time" mode the ad is only loaded when nothing prevents it
                if (!AppOpenAdManager2.getShowOpenAdAnyTime()) {
                    // All four conditions must hold. For example, with canShowOpenAd true and
                    // canShowOpenAdAfterAd true but the system-dialog flag still set after a
                    // share, no ad is loaded on this pause.
                    if (!preventActivityList.contains(activity.javaClass) &&
                        AppOpenAdManager2.getCanShowOpenAd() &&
                        AppOpenAdManager2.getCanShowOpenAdAfterAd() &&
                        !AppOpenAdManager2.getPreventOpenAdForSystemDialogAndShare()
                    ) {
                        loadAppOpenAd()
                    }
                } else {
                    loadAppOpenAd()
                }
            }, adLoadListener
        )
    }

    /**
     * Returns true if the group whose keyFrom matches holds any entry with a non-null mRewardedAd.
     * It does not check loadedTime, so an expired ad still counts until showRewardAd removes it.
     * An unknown key returns false.
     */
    fun isAdRewardLoaded(keyForAdIDFromAdIdModelMap: String): Boolean {
        val listAdsCachedObjectReward = AdCacheManager.getAdsCache()["reward"]
        listAdsCachedObjectReward?.find { it.keyFrom == keyForAdIDFromAdIdModelMap }?.cachedAdList?.find {
            it.mRewardedAd != null
        }?.let {
            return true
        } ?: run {
            return false
        }
    }

    /**
     * Asks InterstitialAdManager, the non-cached path, so ads loaded through
     * loadCachedInterstitialAd are not seen here.
     */
    fun isInterstitialAdExcludeCachingLoaded(adFrom: String): Boolean {
        return InterstitialAdManager.isAdLoaded(adFrom)
    }

    fun isAppOpenLoaded(keyForAdIDFromAdIdModelMap: String): Boolean {
        return AppOpenAdManager.isAppOpenAdLoaded(
            keyForAdIDFromAdIdModelMap
        )
    }

    /**
     * Returns isAdStatus() of the first entry in the matching interstitial group that holds a
     * non-null mAdInterstitialAd. It returns -1 when the key is unknown or no entry holds an ad,
     * so callers must treat -1 separately from any status value.
     */
    fun isIntAdLoadingStatus(keyForAdIDFromAdIdModelMap: String): Int {
        val listAdsCachedObjectReward = AdCacheManager.getAdsCache()["interstitial"]

        listAdsCachedObjectReward?.find { it.keyFrom == keyForAdIDFromAdIdModelMap }?.cachedAdList?.find {
            it.mAdInterstitialAd != null
        }?.let {
            return it.isAdStatus()
        } ?: run {
            return -1
        }
    }

    fun isNativeAdLoaded(keyForAdIDFromAdIdModelMap: String): Boolean {
        return NativeAdLoader.hasAvailableNativeAd(
            keyForAdIDFromAdIdModelMap
        )
    }

    /**
     * Logs at error level whatever the production mode is. It returns the first entry with a
     * non-null mNativeAd, without any expiry check; showNativeAdInList applies that check when the
     * item is displayed.
     */
    fun getNativeAdLoadedItem(keyForAdIDFromNativeAdIdModelMap: String): AdDataModel? {
        Log.e("AdDebug", "getNativeAdLoadedItem: $keyForAdIDFromNativeAdIdModelMap")
        val listArray = AdCacheManager.getAdsCache()["native"]
        val arrayList = listArray?.find {
            it.keyFrom == keyForAdIDFromNativeAdIdModelMap
        }?.cachedAdList

        val adLoadedItem = arrayList?.find {
            it.mNativeAd != null
        }
        return adLoadedItem
    }

    fun getBannerAdLoadedItem(keyFromMap: String, bannerAdControl: String): AdDataModel? {
        return BannerAdManager.findUnusedBannerAd(
            keyFromMap,
            bannerAdControl
        )
    }

    /**
     * The callback either runs at once or is handed to a loading entry; it is never dropped here.
     * Whether a handed-off callback fires later depends on
     * AdDataModel.setNativeOrBannerAdLoadedCallback.
     */
    fun initNativeAdLoadingCallback(keyFromMap: String, callback: () -> Unit) {
        // first check if ad is loaded
        if (NativeAdLoader.hasAvailableNativeAd(
                keyFromMap
            )
        ) {
            callback.invoke()
        } else { // now check if ad is loading
            val listArray = AdCacheManager.getAdsCache()["native"]
            val adLoadingItem = listArray?.find {
                it.keyFrom == keyFromMap
            }?.cachedAdList?.find { it.isAdLoading }

            // If no entry in the group is loading, or the key is unknown, the elvis runs the
            // callback immediately so the caller is not left waiting.
            adLoadingItem?.setNativeOrBannerAdLoadedCallback(
                callback
            ) ?: callback.invoke()
        }
    }

    fun isBannerAdLoaded(keyForAdIDFromNativeAdIdModelMap: String, bannerAdControl: String): Boolean {
        return BannerAdManager.hasUnusedBannerAd(
            keyForAdIDFromNativeAdIdModelMap,
            bannerAdControl
        )
    }

    /**
     * With an empty deviceIds list nothing happens, even when isAdEnable is true. Otherwise the
     * test device ids are set on the global MobileAds request configuration before the inspector
     * opens. onInitFinished receives the error's message and code, both null when the inspector
     * reports no error.
     */
    fun loadAdOpenInspector(
        activity: Activity,
        isAdEnable: Boolean,
        deviceIds: ArrayList<String> = arrayListOf(),
        onInitFinished: ((String?, Int?) -> Unit)? = null
    ): AdModuleController {
        with(deviceIds) {
            if (isNotEmpty()) {
                MobileAds.setRequestConfiguration(
                    RequestConfiguration.Builder()
                        .setTestDeviceIds(deviceIds)
                        .build()
                )

                if (isAdEnable) {
                    MobileAds.openAdInspector(activity) { error ->
                        onInitFinished?.invoke(
                            error?.message,
                            error?.code
                        )
                    }
                }
            }
        }
        return this
    }

    /**
     * Unlike showAppOpenInResume, this show ignores the prevented-activity list and the
     * AppOpenAdManager2 flags; only OooOoO0.OooOoo0 and showAdIfAvailable decide.
     */
    fun showAppOpen(
        activity: Activity,
        adID: String,
        isAdEnable: Boolean = true,
        isAdFree: Boolean,
        keyForAdIDFromAdIdModelMap: String,
        isShowingLogs: Boolean,
        fullScreenShowListener: FullScreenShowListener
    ) {
        OooOoO0.OooOoo0(
            activity, isAdFree, isAdEnable, false,
            {
                AppOpenAdManager.showAdIfAvailable(
                    activity, keyForAdIDFromAdIdModelMap,
                    adID, isShowingLogs, fullScreenShowListener
                )
            }, fullScreenShowListener
        )
    }

    /**
     * Shows a cached app-open ad on resume. It requires the activity class to be absent from
     * preventActivityList and both canShowOpenAd flags to be true before any show.
     */
    fun showAppOpenInResume(
        activity: Activity,
        adID: String,
        isAdEnableInOnResume: Boolean = true,
        isAdFree: Boolean,
        keyForAdIDFromAdIdModelMap: String,
        preventActivityList: List<Class<*>>,
        isShowingLogs: Boolean,
        adShowListener: FullScreenShowListener?
    ) {

        if (AppOpenAdManager2.getWantToShowLogOfOpenAd()) {
            val currentActivity = activity::class.java

            AdLogger.logSection("ads_appopen onResume: start-------------------")
            AdLogger.logDetail("ads_appopen onResume: isAdFree -> $isAdFree")
            AdLogger.logDetail("ads_appopen onResume: OpenAdUtils.getOpenAdEnableInOnResume -> $isAdEnableInOnResume")
            AdLogger.logDetail("ads_appopen onResume: OpenAdUtils.getShowOpenAdAnyTime -> ${AppOpenAdManager2.getShowOpenAdAnyTime()}")
            AdLogger.logDetail("ads_appopen onResume: OpenAdUtils.getOpenAdPreventedActivity -> $preventActivityList")
            AdLogger.logDetail("ads_appopen onResume: OpenAdUtils.getCanShowOpenAd -> ${AppOpenAdManager2.getCanShowOpenAd()}")
            AdLogger.logDetail("ads_appopen onResume: OpenAdUtils.canShowOpenAdAfterAd -> ${AppOpenAdManager2.getCanShowOpenAdAfterAd()}")
            AdLogger.logDetail("ads_appopen onResume: OpenAdUtils.getPreventOpenAdForSystemDialogAndShare -> ${AppOpenAdManager2.getPreventOpenAdForSystemDialogAndShare()}")
            AdLogger.logDetail("ads_appopen onResume: currentActivity -> $currentActivity")
            AdLogger.logSection("ads_appopen onResume: end-------------------")
        }

        OooOoO0.OooOoo0(
            activity, isAdFree, isAdEnableInOnResume, false,
            {
                // A null adShowListener is replaced by an empty FullScreenShowListener, because
                // showAdIfAvailable is given a non-null listener here.
                val showAppOpenAd = {
                    AppOpenAdManager.showAdIfAvailable(
                        activity, keyForAdIDFromAdIdModelMap, adID, isShowingLogs,
                        adShowListener ?: object : FullScreenShowListener {}
                    )
                }

                if (!preventActivityList.contains(activity.javaClass) &&
                    AppOpenAdManager2.getCanShowOpenAd() &&
                    AppOpenAdManager2.getCanShowOpenAdAfterAd()
                ) {
                    // Example: after a share sets the prevent flag, the next resume only clears
                    // it, and the resume after that shows the ad. In show-any-time mode the flag
                    // is neither read nor cleared.
                    if (!AppOpenAdManager2.getShowOpenAdAnyTime()) {
                        // A prevented resume only clears the flag, the next one shows the ad
                        if (AppOpenAdManager2.getPreventOpenAdForSystemDialogAndShare()) {
                            AppOpenAdManager2.setPreventOpenAdForSystemDialogAndShare(false)
                        } else {
                            showAppOpenAd()
                        }
                    } else {
                        showAppOpenAd()
                    }
                }
            }, adShowListener
        )
    }

    /**
     * Stores a flag in BannerAdManager; this class never reads it back.
     */
    fun wantToLoadNewAdOnClickForBanner(mCanLoadAdOnClickBanner: Boolean) {
        BannerAdManager.setWantLoadAdOnClick(
            mCanLoadAdOnClickBanner
        )
    }

    /**
     * Stores a flag in NativeAdLoader; this class never reads it back.
     */
    fun wantToLoadNewAdOnClickForNative(mCanLoadAdOnClickNative: Boolean) {
        NativeAdLoader.setWantLoadAdOnClick(
            mCanLoadAdOnClickNative
        )
    }

    /**
     * adID is the ad unit string, while adId is the list entry model. They reach
     * AdCacheManager.loadNativeAdInList in a different order, with waitTimeInMilli before the
     * model.
     */
    fun loadNativeAdInList(
        context: Context,
        actName: String,
        isAdEnable: Boolean = true,
        isAdFree: Boolean = false,
        adID: String,
        adId: AdDataModel?,
        waitTimeInMilli: Int,
        keyForAdIDFromNativeAdIdModelMap: String = context.resources.getString(R.string.ADLIB_CONST_APP),
        adListenerModel: CommonAdModelListener? = null,
        adListener: NativeAdListener? = null
    ) {
        OooOoO0.OooOoo0(context, isAdFree, isAdEnable, true, {
            AdCacheManager.loadNativeAdInList(
                context,
                actName,
                keyForAdIDFromNativeAdIdModelMap,
                adID,
                waitTimeInMilli,
                adId,
                adListenerModel,
                adListener
            )
        }, adListener)
    }

    /**
     * Checks the flags itself rather than through OooOoO0.OooOoo0, and returns -1 after calling
     * onAdDisable or onAdFree. Otherwise it returns NativeAdLoader.loadNativeAdIntoView's result.
     * When keepTrackOfNativeAdLoaded is true, the view already in nativeAdFrameLayout is reused
     * and no shimmer is shown.
     */
    fun loadAndShowNativeAd(
        context: Context,
        actName: String,
        adID: String,
        isAdEnable: Boolean = true,
        isAdFree: Boolean = false,
        isBigNativeAd: Boolean,
        differentNativeLayoutForBigMedia: Boolean,
        keepTrackOfNativeAdLoaded: Boolean = false,
        hideMediaView: Boolean,
        nativeAdFrameLayout: FrameLayout,
        customAdditionalAdView: ViewGroup,
        nativeAdCallBack: Pair<*, *>?,
        keyForAdIDFromNativeAdIdModelMap: String,
        adLoadListener: NativeAdListener?
    ): Int {

        var successState = -1

        if (!isAdEnable) {
            adLoadListener?.onAdDisable()
            return successState
        }

        if (isAdFree) {
            adLoadListener?.onAdFree()
            return successState
        }

        var adViewObject: NativeAdBinder? = null

        // A new binder replaces everything in the frame with its NativeAdView and starts the
        // shimmer; the frame is also made visible.
        if (!keepTrackOfNativeAdLoaded) {
            adViewObject = NativeAdBinder(
                context,
                customAdditionalAdView,
                isBigNativeAd
            )
        }

        adViewObject?.let {
            with(nativeAdFrameLayout) {
                visibility = View.VISIBLE
                removeAllViews()
                addView(it.nativeAdView)
                it.showShimmer()
            }
        }
        // Use the binder's NativeAdView, or the one already placed in the frame.
        val adView = adViewObject?.nativeAdView ?: (0 until nativeAdFrameLayout.childCount).map {
            nativeAdFrameLayout.getChildAt(it)
        }.firstOrNull {
            it is NativeAdView
        } as? NativeAdView

        // The first loaded native entry for the key is passed on as adLoadedItem, or null when
        // there is none. Its expiry is not checked here.
        val listArray = AdCacheManager.getAdsCache()["native"]
        val adLoadedItem = listArray?.find { it.keyFrom == keyForAdIDFromNativeAdIdModelMap }?.cachedAdList?.find {
            it.mNativeAd != null
        }

        // The trailing lambda calls showAd on the binder; it does nothing when
        // keepTrackOfNativeAdLoaded skipped creating one.
        return NativeAdLoader.loadNativeAdIntoView(
            adView,
            adLoadListener,
            actName,
            context,
            adID,
            isBigNativeAd,
            hideMediaView,
            nativeAdFrameLayout,
            customAdditionalAdView,
            nativeAdCallBack,
            keyForAdIDFromNativeAdIdModelMap,
            differentNativeLayoutForBigMedia,
            adLoadedItem
        ) { adViewObject?.showAd() }
    }

    /**
     * isAdFree defaults to true here, unlike the load methods. adId is the list entry whose cached
     * mNativeAd is displayed; this method loads nothing itself.
     */
    fun showNativeAdInList(
        activity: Activity,
        adId: AdDataModel?,
        isAdEnable: Boolean = true,
        isAdFree: Boolean = true,
        keepTrackOfNativeAdLoaded: Boolean = false,
        isBigNativeAd: Boolean = true,
        nativeAdFrameLayout: FrameLayout,
        customAdditionalAdView: ViewGroup,
        nativeAdCallBack: Pair<*, *>? = null,
        adLoadListener: NativeAdListener? = null
    ) {
        OooOoO0.OooOoo0(activity, isAdFree, isAdEnable, false, {

            nativeAdFrameLayout.visibility = View.VISIBLE

            var adViewObject: NativeAdBinder? = null

            if (!keepTrackOfNativeAdLoaded) {
                adViewObject = NativeAdBinder(
                    activity,
                    customAdditionalAdView,
                    isBigNativeAd
                )
            }

            adViewObject?.let {
                with(nativeAdFrameLayout) {
                    removeAllViews()
                    addView(it.nativeAdView)
                    it.showShimmer()
                }
            }

            // Use the binder's NativeAdView, or the one already placed in the frame.
            val adView = adViewObject?.nativeAdView ?: (0 until nativeAdFrameLayout.childCount).map {
                nativeAdFrameLayout.getChildAt(it)
            }.firstOrNull {
                it is NativeAdView
            } as? NativeAdView

            // When OooOoO0.oo0o0Oo returns true for the entry's loadedTime and the native expire
            // time, the ad is shown and onAdLoad fires. When it returns false, the entry is
            // cleared and onAdObjectExpired fires.
            if (adId?.mNativeAd != null) {
                if (OooOoO0.oo0o0Oo(
                        adId.loadedTime,
                        AnalyticsConfig.getNativeAdExpireTime()
                    )
                ) {
                    adViewObject?.showAd()
                    // This method will make sure to populate all data to the related views in the native ad view.
                    NativeAdLoader.populateNativeAdView(
                        activity, adId.mNativeAd!!, adView, nativeAdCallBack
                    )
                    adLoadListener?.onAdLoad()
                } else {
                    // The entry is reset in place and stays in its cached list. Because mNativeAd
                    // is now null, getNativeAdLoadedItem and the cache lookups skip it, and
                    // loadedTime returns to 0L.
                    adId.run {
                        mNativeAd = null
                        oldActName = null
                        wantToDestroyObjectAfterImpression = false
                        isBannerAndNativeInUse = false
                        loadedTime = 0L
                    }

                    adViewObject?.showShimmer()
                    adLoadListener?.onAdObjectExpired()
                }
            } else {
                // The entry has no ad yet, so the shimmer stays up; no listener method is called
                // in this branch.
                adViewObject?.showShimmer()
            }
        }, adLoadListener)
    }

    fun removeNativeAdItem(adFrom: AdDataModel?, keyForAdIDFromAdIdModelMap: String) {
        NativeAdLoader.removeNativeAdFromCache(
            adFrom, keyForAdIDFromAdIdModelMap
        )
    }

    /**
     * Removes only the first entry whose adActualPosition equals adFromPosition. An unknown key or
     * position is a no-op.
     */
    fun removeNativeAdItemWithPosition(keyForAdIDFromNativeAdIdModelMap: String, adFromPosition: Int) {
        val cachedAdList =
            AdCacheManager.getAdsCache()["native"]?.find { it.keyFrom == keyForAdIDFromNativeAdIdModelMap }?.cachedAdList
        cachedAdList?.find { it.adActualPosition == adFromPosition }?.let {
            cachedAdList.remove(
                it
            )
        }
    }

    fun removeBannerRemoveAdItem(adFrom: AdDataModel?, keyForAdIDFromNativeAdIdModelMap: String) {
        BannerAdManager.removeBannerAd(
            adFrom, keyForAdIDFromNativeAdIdModelMap
        )
    }

    /**
     * BannerAdManager takes the position first and the key second, the reverse of this signature.
     */
    fun removeBannerRemoveAdItemPosition(keyForAdIDFromNativeAdIdModelMap: String, adFromPosition: Int) {
        BannerAdManager.removeBannerAdAtPosition(
            adFromPosition, keyForAdIDFromNativeAdIdModelMap
        )
    }

    /**
     * Forwards to AdCacheManager.copyAdState with oldItem first and newItem second.
     */
    fun setDataInListItem(oldItem: AdDataModel?, newItem: AdDataModel?) {
        AdCacheManager.copyAdState(oldItem, newItem)
    }

    /**
     * Requests one banner straight into bannerAdFrameLayout, without the cache. Every early exit
     * (disabled, ad-free, no id, offline) reports through a different listener method. After
     * loadAd, the outcome is left to BannerAdLoadListener.
     */
    fun loadBannerAd(
        context: Context,
        actName: String,
        adIds: String,
        bannerAdControl: String,
        isAdEnable: Boolean,
        isAdFree: Boolean,
        bannerAdFrameLayout: FrameLayout,
        keyForAdIDFromBannerAdIdModelMap: String,
        adSizeType: Int,
        isForShimmer: Boolean,
        adLoadListener: BannerAdListener?
    ) {
        // The placeholder is built before the flag checks, so every exit below can hide it. Its
        // size is the banner's dp size times density; for example, 320x50 dp at density 2.0
        // becomes 640x100 px.
        val holder: ShimmerFrameLayout? = if (isForShimmer) {
            // Calculate the banner ad size
            val adSize = AdLoadTracker.getAdSize(
                context, OooOoO0.OoooO(context, bannerAdControl),
                adSizeType
            )

            // Create a ShimmerFrameLayout placeholder
            val shimmerFrameLayout = ShimmerFrameLayout(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER_HORIZONTAL
                }
            }

            // Create a View inside the ShimmerFrameLayout to represent the ad banner
            val adBannerView = View(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    (adSize.width * context.resources.displayMetrics.density).toInt(),
                    (adSize.height * context.resources.displayMetrics.density).toInt()
                ).apply {
                    gravity = Gravity.CENTER_HORIZONTAL
                }
                // Placeholder background colour
                setBackgroundColor(
                    context.getColor(R.color.ads_lib_shimmer_placeholder)
                )
            }

            shimmerFrameLayout.addView(adBannerView)

            // Clearing first makes the placeholder the frame's only child.
            bannerAdFrameLayout.removeAllViews()
            bannerAdFrameLayout.addView(shimmerFrameLayout)
            shimmerFrameLayout.showShimmer(true)

            shimmerFrameLayout
        } else {
            null
        }

        // Disabled and ad-free both hide the placeholder, then empty the frame and set it to GONE,
        // so no reserved space remains.
        if (!isAdEnable) {
            if (isForShimmer) {
                holder?.hideShimmer()
                holder?.visibility = View.GONE
            }
            bannerAdFrameLayout.removeAllViews()
            bannerAdFrameLayout.visibility = View.GONE
            adLoadListener?.onAdDisable()
            return
        }

        if (isAdFree) {
            if (isForShimmer) {
                holder?.hideShimmer()
                holder?.visibility = View.GONE
            }
            bannerAdFrameLayout.removeAllViews()
            bannerAdFrameLayout.visibility = View.GONE
            adLoadListener?.onAdFree()
            return
        }

        // Only Wi-Fi or cellular transport counts as connected. No active network gives null
        // capabilities, and a network with only other transports also counts as offline.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities = cm.getNetworkCapabilities(cm.activeNetwork)
        val isConnected =
            networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))


        if (isConnected) {

            // Example: the key "home" gives the event "ads_banner_home". A key equal to the NONE
            // or APP string resource gives plain "ads_banner".
            val bannerEvent =
                if (!keyForAdIDFromBannerAdIdModelMap.equals(context.resources.getString(R.string.ADLIB_CONST_NONE)) && !keyForAdIDFromBannerAdIdModelMap.equals(
                        context.resources.getString(R.string.ADLIB_CONST_APP)
                    )
                ) "ads_banner_$keyForAdIDFromBannerAdIdModelMap" else "ads_banner"

            // An empty adIds skips the request event entirely; the else branch below reports
            // onAdNoIDFound instead.
            if (adIds.isNotEmpty()) {
                AnalyticsConfig.getEventCallback().invoke(
                    bannerEvent,
                    "f_request",
                    actName,
                    adIds,
                    "",
                    null,
                    null
                )

                val bannerAdView = AdView(context)

                // Uses the same size call as the placeholder, so the real banner gets the same
                // dimensions as the shimmer it replaces.
                val adSize = AdLoadTracker.getAdSize(
                    context, OooOoO0.OoooO(context, bannerAdControl),
                    adSizeType
                )

                bannerAdView.setAdSize(adSize)
                bannerAdView.adUnitId = adIds

                val construct = context.resources.getString(R.string.ADLIB_CONST_COLLAPSIVE)

                // The control string is compared case-sensitively with the collapsible resource.
                // Only on a match are the "collapsible"/"bottom" extras sent to the AdMob adapter
                // and the banner given a white background.
                val adRequest = if (bannerAdControl.equals(construct, false)) {
                    // Create a bundle.
                    val extras = LayoutHelpers.createBundle("collapsible", "bottom")

                    // Set the AdView's background colour
                    bannerAdView.setBackgroundColor(
                        context.getColor(R.color.ads_lib_white)
                    )

                    // Create an ad request with the collapsible extras
                    AdRequest.Builder().addNetworkExtrasBundle(
                        AdMobAdapter::class.java, extras
                    ).build()
                } else {
                    AdRequest.Builder().build()
                }

                // The shimmer holder, frame, view, event name and listener are passed to
                // BannerAdLoadListener inside a Ref.ObjectRef. This method does not touch the
                // placeholder again after loadAd.
                bannerAdView.adListener = BannerAdLoadListener(
                    bannerAdFrameLayout, isForShimmer, kotlin.jvm.internal.Ref.ObjectRef<ShimmerFrameLayout?>().apply { element = holder },
                    bannerAdView, bannerEvent, actName, context, adLoadListener
                )
                // The listener is assigned before loadAd, so it receives every callback from this
                // request.
                bannerAdView.loadAd(adRequest)
            } else {
                val strMsg = "loadBannerAds: Ad id not found for $keyForAdIDFromBannerAdIdModelMap"
                if (AnalyticsConfig.isProductionMode()) {
                    Log.e("AdLibrary_error", strMsg)
                }
                // With a shimmer only the placeholder is hidden and the frame keeps its
                // visibility. Without one the frame is emptied and set to GONE.
                if (isForShimmer) {
                    holder?.hideShimmer()
                    holder?.visibility = View.GONE
                } else {
                    bannerAdFrameLayout.removeAllViews()
                    bannerAdFrameLayout.visibility = View.GONE
                }

                adLoadListener?.onAdNoIDFound()
            }
        } else {
            // Offline always empties the frame and sets it to GONE, whether or not a shimmer was
            // shown.
            if (isForShimmer) {
                holder?.hideShimmer()
                holder?.visibility = View.GONE
            }
            bannerAdFrameLayout.removeAllViews()
            bannerAdFrameLayout.visibility = View.GONE

            adLoadListener?.onAdNoInternet()
        }
    }

    /**
     * Loads a banner not attached to any view; InlineBannerAdListener receives it with the list
     * model and mainPosition. showInlineBannerAdsInList later reads it from the model's
     * mBannerAdView. context must be an Activity, because it is cast for the window metrics.
     */
    fun loadInlineBannerAdsInList(
        context: Context,
        actName: String,
        adId: String,
        keyForAdIDFromBannerAdIdModelMap: String = context.resources.getString(R.string.ADLIB_CONST_APP),
        isAdEnable: Boolean = true,
        isAdFree: Boolean,
        adLoadListener: BannerAdListener? = null,
        model: AdDataModel? = null,
        mainPosition: Int = -1,
        bannerAdControl: String = context.resources.getString(R.string.ADLIB_CONST_ADAPTIVE_BANNER),
        maxWidthDp: Int?,
        adAdInlineListener: CommonAdModelListener? = null
    ) {
        if (!isAdEnable) {
            adLoadListener?.onAdException()
            return
        }

        if (isAdFree) {
            adLoadListener?.onAdFree()
            return
        }

        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities = cm.getNetworkCapabilities(cm.activeNetwork)
        val isConnected =
            networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))


        if (isConnected) {

            val bannerEvent =
                if (!keyForAdIDFromBannerAdIdModelMap.equals(context.resources.getString(R.string.ADLIB_CONST_NONE)) && !keyForAdIDFromBannerAdIdModelMap.equals(
                        context.resources.getString(R.string.ADLIB_CONST_APP)
                    )
                ) "ads_banner_$keyForAdIDFromBannerAdIdModelMap" else "ads_banner"

            // The id is checked before the request event fires, so an empty id reports
            // onAdNoIDFound without any "f_request" event.
            if (adId.isEmpty()) {
                val strMsg = "loadBannerAds: Ad id not found for $keyForAdIDFromBannerAdIdModelMap"
                if (AnalyticsConfig.isProductionMode()) {
                    Log.e("AdLibrary_error", strMsg)
                }

                adLoadListener?.onAdNoIDFound()
                return
            }

            AnalyticsConfig.getEventCallback().invoke(
                bannerEvent,
                "f_request",
                actName,
                adId,
                "",
                null,
                null
            )

            val adView = AdView(context)

            val i = OooOoO0.OoooO(context, bannerAdControl)

            // Current window width in dp
            val maxWidth = (WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(context as Activity).bounds.width() /
                    context.resources.displayMetrics.density).toInt()

            val adSize = AdLoadTracker.getAdSize(
                context, i,
                maxWidth
            )

            adView.setAdSize(adSize)
            adView.adUnitId = adId

            val adRequest: AdRequest = AdRequest.Builder().build()

            adView.loadAd(adRequest)

            adView.adListener = InlineBannerAdListener(
                adView,
                bannerEvent,
                actName,
                context,
                adAdInlineListener,
                model,
                mainPosition,
                adLoadListener
            )
        } else {
            adLoadListener?.onAdNoInternet()
        }
    }

    /**
     * Moves an already loaded banner from the list model into bannerAdFrameLayout and does no
     * network work. Ad-free and disabled both report onAdDisable, after hiding the placeholder.
     */
    fun showInlineBannerAdsInList(
        context: Context,
        adInlineListener: AdDataModel?,
        isAdEnable: Boolean = true,
        isAdFree: Boolean = false,
        bannerAdFrameLayout: FrameLayout,
        isForShimmer: Boolean = true,
        maxWidthDp: Int?,
        bannerAdLoadedListener: BannerAdListener?
    ) {
        var mainShimmerHolder: ShimmerFrameLayout? = null
        if (isForShimmer) {
            // Placeholder height in dp
            val adWidth: Int = maxWidthDp ?: 50

            // Create a ShimmerFrameLayout placeholder
            mainShimmerHolder = ShimmerFrameLayout(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER_HORIZONTAL
                }
            }

            // Create a View inside the ShimmerFrameLayout to represent the ad banner
            val adBannerView = View(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, (adWidth * context.resources.displayMetrics.density).toInt()
                ).apply {
                    gravity = Gravity.CENTER_HORIZONTAL
                }
                // Placeholder background colour
                setBackgroundColor(
                    context.getColor(R.color.ads_lib_shimmer_placeholder)
                )
            }

            mainShimmerHolder.addView(adBannerView)

            bannerAdFrameLayout.run {
                visibility = View.VISIBLE
                removeAllViews()
                addView(mainShimmerHolder)
                mainShimmerHolder.showShimmer(true)
            }
        }


        if (isAdFree) {
            mainShimmerHolder?.run {
                hideShimmer()
                visibility = View.GONE
            }
            bannerAdLoadedListener?.onAdDisable()
            return
        }
        if (!isAdEnable) {
            mainShimmerHolder?.run {
                hideShimmer()
                visibility = View.GONE
            }
            bannerAdLoadedListener?.onAdDisable()
            return
        }

        // A View can have only one parent, so the banner is detached from any earlier container
        // before being added here. Otherwise addView would throw.
        val retryState = adInlineListener?.mBannerAdView
        retryState?.let {
            if (it.parent != null) {
                val parent = it.parent as ViewGroup
                parent.removeView(it)
            }
            // The frame is not cleared, so the banner sits next to the placeholder, which is then
            // set to GONE.
            bannerAdFrameLayout.addView(it)
            if (isForShimmer) {
                mainShimmerHolder?.run {
                    hideShimmer()
                    visibility = View.GONE
                }
            }
            bannerAdLoadedListener?.onAdLoad()
        } ?: run {
            bannerAdLoadedListener?.onAdFailToLoad()
        }
    }

    fun showBannerAds(
        activity: Activity,
        actName: String,
        keyForAdIDFromBannerAdIdModelMap: String,
        bannerAdControl: String,
        adIds: String,
        isAdEnable: Boolean,
        isAdFree: Boolean,
        bannerAdFrameLayout: FrameLayout,
        isAlreadyFetched: Boolean,
        isForShimmer: Boolean,
        adSizeType: Int,
        maxWidthDp: Int? = null,
        offsetMargin: Int,
        bannerAdLoadedListener: BannerAdListener?
    ): Int {
        // Returns -1 when disabled or ad-free; otherwise it returns the value from
        // BannerAdManager.showCachedBannerAd.
        var successState = -1

        if (!isAdEnable) {
            bannerAdLoadedListener?.onAdDisable()
            return successState
        }
        if (isAdFree) {
            bannerAdLoadedListener?.onAdFree()
            return successState
        }

        // Display, caching and shimmer handling happen in BannerAdManager.showCachedBannerAd. Its
        // result is returned unchanged.
        successState = BannerAdManager.showCachedBannerAd(
            activity,
            actName,
            keyForAdIDFromBannerAdIdModelMap,
            bannerAdControl,
            adIds,
            bannerAdFrameLayout,
            isAlreadyFetched,
            isForShimmer,
            adSizeType,
            maxWidthDp,
            offsetMargin,
            bannerAdLoadedListener
        )

        return successState
    }

    /**
     * This is the non-cached interstitial path. The ad is tracked by adFrom, so
     * isInterstitialAdExcludeCachingLoaded and showInterstitialAdExcludeCache must use the same
     * adFrom value.
     */
    fun loadInterstitialAdExcludeCache(
        activity: Activity,
        actName: String,
        adFrom: String = activity.resources.getString(R.string.ADLIB_CONST_APP), adUnitId: String,
        isAdEnable: Boolean = true, isAdFree: Boolean = false,
        adLoadListener: FullScreenLoadListener?
    ) {
        OooOoO0.OooOoo0(activity, isAdFree, isAdEnable, true, {
            InterstitialAdManager.loadAd(
                activity, actName, adFrom,
                adUnitId,
                adLoadListener
            )
        }, adLoadListener)
    }

    /**
     * By default it requests one ad with isFromStart false. The group is keyed so that
     * isIntAdLoadingStatus and showInterstitialAd can find it with the same key.
     */
    fun loadCachedInterstitialAd(
        activity: Activity,
        actName: String,
        keyForAdIDFromInterstitialAdIdModelMap: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
        adID: String,
        isAdEnable: Boolean = true,
        isAdFree: Boolean = false,
        numberOfAdsToCache: Int = 1,
        isFromStart: Boolean = false,
        adLoadListener: FullScreenLoadListener? = null
    ) {
        OooOoO0.OooOoo0(activity, isAdFree, isAdEnable, true, {
            AdCacheManager.loadInterstitialAds(
                activity, actName,
                keyForAdIDFromInterstitialAdIdModelMap,
                adID, numberOfAdsToCache, isFromStart,
                adLoadListener
            )
        }, adLoadListener)
    }

    /**
     * The loaded entries go into the "reward" group for keyForAdIDFromMap; isAdRewardLoaded and
     * showRewardAd look them up there.
     */
    fun loadCachedRewardAd(
        activity: Activity,
        actName: String,
        keyForAdIDFromMap: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
        adID: String,
        isAdEnable: Boolean = true,
        isAdFree: Boolean = false,
        miniNumberOfAdsRequired: Int = 1,
        isSilentAdMute: Boolean = true,
        adLoadListener: FullScreenLoadListener? = null
    ) {
        OooOoO0.OooOoo0(activity, isAdFree, isAdEnable, true, {
            AdCacheManager.loadRewardAds(
                activity, actName,
                keyForAdIDFromMap,
                adID, miniNumberOfAdsRequired, isSilentAdMute,
                adLoadListener
            )
        }, adLoadListener)
    }

    /**
     * isBlockActContent is passed through to InterstitialAdManager.showAd with the adFrom used
     * when loading.
     */
    fun showInterstitialAdExcludeCache(
        activity: Activity, actName: String,
        adFrom: String = activity.resources.getString(R.string.ADLIB_CONST_APP), isAdEnable: Boolean = true,
        isAdFree: Boolean = false,
        isBlockActContent: Boolean = false, adShowListener: FullScreenShowListener?
    ) {
        OooOoO0.OooOoo0(activity, isAdFree, isAdEnable, false, {
            InterstitialAdManager.showAd(
                activity, actName,
                adFrom, isBlockActContent,
                adShowListener
            )
        }, adShowListener)
    }

    /**
     * Shows from the cached interstitial group through InterstitialAdHelper, using the same key as
     * loadCachedInterstitialAd.
     */
    fun showInterstitialAd(
        activity: Activity,
        actName: String,
        keyForAdIDFromInterstitialAdIdModelMap: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
        adID: String, isAdEnable: Boolean = true,
        isAdFree: Boolean = false,
        isAdFullScreenContentEnabled: Boolean = false,
        fullScreenShowListener: FullScreenShowListener
    ) {
        OooOoO0.OooOoo0(
            activity, isAdFree, isAdEnable, false, {
                InterstitialAdHelper.showInterstitialAd(
                    activity, actName,
                    keyForAdIDFromInterstitialAdIdModelMap,
                    adID, isAdFullScreenContentEnabled,
                    fullScreenShowListener
                )
            }, fullScreenShowListener
        )
    }

    /**
     * Shows the first loaded rewarded entry for the key. An expired entry is removed and reported
     * through onAdObjectExpired, and a missing one through onAdFailToShow. Only a valid entry is
     * shown.
     */
    fun showRewardAd(
        activity: Activity,
        actName: String,
        keyForAdIDFromAdIdModelMap: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
        adID: String,
        isAdEnable: Boolean = true,
        isAdFree: Boolean = false,
        isFullScreenContentEnabled: Boolean = false,
        adFinishListener: FullScreenAdListener
    ) {
        OooOoO0.OooOoo0(
            activity, isAdFree, isAdEnable, false,
            {
                val rewardAdItem = AdCacheManager.getAdsCache()["reward"]
                    ?.find { it.keyFrom == keyForAdIDFromAdIdModelMap }
                    ?.cachedAdList?.find { it.mRewardedAd != null }

                // Drops the reward ad from its cached list
                val removeRewardAd: () -> Unit = {
                    rewardAdItem?.let { item ->
                        AdCacheManager.getAdsCache()["reward"]
                            ?.find { it.keyFrom == keyForAdIDFromAdIdModelMap }
                            ?.cachedAdList?.remove(item)
                    }
                }

                if (rewardAdItem != null) {
                    // The negation means a false result from OooOoO0.oo0o0Oo treats the ad as
                    // expired, matching the native check in showNativeAdInList.
                    if (!OooOoO0.oo0o0Oo(
                            rewardAdItem.loadedTime,
                            AnalyticsConfig.getRewardAdExpireTime()
                        )
                    ) {
                        removeRewardAd()
                        adFinishListener.onAdObjectExpired()
                    } else {
                        // The content callback is set before show so every full-screen event
                        // reaches it. It also receives removeRewardAd, letting it drop the used
                        // entry from the cache.
                        rewardAdItem.mRewardedAd!!.fullScreenContentCallback = FullScreenAdCallback(
                            rewardAdItem, actName, isFullScreenContentEnabled, activity,
                            keyForAdIDFromAdIdModelMap, adID, removeRewardAd, adFinishListener
                        )
                        // The reward lambda hands the earned RewardItem to
                        // RewardedAdHelper.markRewardGiven.
                        rewardAdItem.mRewardedAd!!.show(activity) { RewardedAdHelper.markRewardGiven(it) }
                    }
                } else {
                    adFinishListener.onAdFailToShow()
                }
            }, adFinishListener
        )
    }


    @Keep
    companion object {
        /**
         * lazy uses synchronized initialization by default, so concurrent first calls to with()
         * share one instance. The constructor stays public, and other instances behave the same
         * because the class has no state.
         */
        private val instance: AdModuleController by lazy { AdModuleController() }

        fun with(): AdModuleController {
            return AdModuleController.instance
        }
    }
}
