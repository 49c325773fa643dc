/*
 * Acts as one shared entry point through which the app loads and shows Ad Manager ads of each
 * kind: interstitial, reward, app-open, banner, inline banner and native. Most methods turn a
 * string ad type into an integer option with AdViewUtils.getAdTypeOption, compare it with integer
 * resources to pick a helper, or pass their arguments straight to helpers such as
 * InterstitialAdHelper, BannerAdHelper and NativeAdPreloader. The inline banner and list native
 * loaders build their requests here. They check ad-free mode and connectivity, take the primary or
 * backup ad unit id from AdIdProvider, log a request event through AdConfig's logger and hand the
 * outcome to a listener object. Shared state lives in the splash app-open manager field and in
 * NativeAdExtraHolder, which the list native methods both read and clear. The id maps in
 * AdIdProvider must be filled before any load that looks up a key, or that lookup finds no id.
 */
package com.selrabex.common.utilities.ads.admanager_ads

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
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.selrabex.common.utilities.ads.model.AdDataModel
import com.selrabex.common.utilities.ads.model.AdFinishListener
import com.selrabex.common.utilities.ads.model.AdIdModel
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.adids.AdIdProvider
import com.selvevik.sms.messages.text.messaging.chat.appopen.SplashAppOpenManager
import com.selvevik.sms.messages.text.messaging.chat.banner.AdBannerManager
import com.selvevik.sms.messages.text.messaging.chat.banner.AdSizeHelper
import com.selvevik.sms.messages.text.messaging.chat.banner.BannerAdHelper
import com.selvevik.sms.messages.text.messaging.chat.banner.BannerLoadListener
import com.selvevik.sms.messages.text.messaging.chat.banner.InlineListAdListener
import com.selvevik.sms.messages.text.messaging.chat.banner.OtherBannerAdHelper
import com.selvevik.sms.messages.text.messaging.chat.controller.AdManagerFacade
import com.selvevik.sms.messages.text.messaging.chat.controller.AppOpenManagerHost
import com.selvevik.sms.messages.text.messaging.chat.core.AdConfig
import com.selvevik.sms.messages.text.messaging.chat.dialog.DialogTextStyle
import com.selvevik.sms.messages.text.messaging.chat.fullscreen.FullScreenAdListener
import com.selvevik.sms.messages.text.messaging.chat.interstitial.InterstitialAdHelper
import com.selvevik.sms.messages.text.messaging.chat.nativeads.NativeAdEventListener
import com.selvevik.sms.messages.text.messaging.chat.nativeads.NativeAdExtraHolder
import com.selvevik.sms.messages.text.messaging.chat.nativeads.NativeAdListLoader
import com.selvevik.sms.messages.text.messaging.chat.nativeads.NativeAdLoadListener
import com.selvevik.sms.messages.text.messaging.chat.nativeads.NativeAdPreloader
import com.selvevik.sms.messages.text.messaging.chat.nativeads.NativeAdState
import com.selvevik.sms.messages.text.messaging.chat.nativeads.NativeAdViewBinder
import com.selvevik.sms.messages.text.messaging.chat.reward.RewardAdHelper
import com.selvevik.sms.messages.text.messaging.chat.rewardinterstitial.RewardInterstitialAdHelper
import com.selvevik.sms.messages.text.messaging.chat.shimmer.AdShimmerView
import com.selvevik.sms.messages.text.messaging.chat.splash.AdLoadTimerThread
import com.selvevik.sms.messages.text.messaging.chat.utils.AdViewUtils

import kotlin.jvm.internal.Ref

/**
 * Every caller gets the same instance through with(), so the splash manager and the dataSet flag
 * are shared by the whole app.
 */
@Keep
class AdManagerAdController {

    @Keep
    companion object {

        /**
         * Created on the first call to with(). Kotlin's lazy is synchronized by default, so
         * concurrent first calls still get one instance.
         */
        private val instance: AdManagerAdController by lazy { AdManagerAdController() }

        fun with(): AdManagerAdController = instance
    }

    /**
     * Set by loadSplashOpenAd and read by isSplashOpenAdAvailable and showSplashOpenAd. It stays
     * null until the first load with setByCode true, and each such load replaces it with a fresh
     * manager.
     */
    private var adManagerSplashAppOpenManager: SplashAppOpenManager? = null
    /**
     * Only setDataSet changes this flag, and only to true; nothing in this class clears it, and
     * only isDataSet reads it.
     */
    private var dataSet = false

    /**
     * Backed by NativeAdExtraHolder rather than a field, so a value written here is the same
     * object that loadNativeAdInList reuses and showNativeAdInList clears.
     */
    var nativeAdExtraObject: AdDataModel?
        get() = NativeAdExtraHolder.get()
        set(value) = NativeAdExtraHolder.set(value)

    fun isDataSet(): Boolean = dataSet

    /**
     * Returns this so the call can be chained with the other setters that also return the
     * controller.
     */
    fun setDataSet(): AdManagerAdController { dataSet = true; return this }

    fun setFullScreenAdDialogData(
        context: Context,
        rootColor: Int? = null,
        textStyle: DialogTextStyle? = null,
        progressBarColor: Int? = null,
        drawableVideoColor: Int? = null,
        drawableVideo: Int? = null
    ): AdManagerAdController {
        // Each dialog option is keyed by a string resource. Options left null still get an entry
        // with a null value, so the provider receives all five keys on every call. If two of those
        // resources held the same text, mapOf would keep only the later pair.
        val entries = mapOf(
            context.getString(R.string.ADLIB_CONST_DIALOG_TEXT_STYLE) to textStyle,
            context.getString(R.string.ADLIB_CONST_DIALOG_ROOT_COLOR) to rootColor,
            context.getString(R.string.ADLIB_CONST_DIALOG_DRAWABLE_VIDEO) to drawableVideo,
            context.getString(R.string.ADLIB_CONST_DIALOG_DRAWABLE_VIDEO_COLOR) to drawableVideoColor,
            context.getString(R.string.ADLIB_CONST_DIALOG_PROGRESSBAR_COLOR) to progressBarColor
        )
        AdIdProvider.setDialogData(entries)
        return this
    }

    /**
     * Stores the per-key interstitial id map in AdIdProvider and returns this for chaining.
     */
    fun setInterstitialAdIdModelMap(adIdModelMap: Map<String, AdIdModel>): AdManagerAdController {
        AdIdProvider.setInterstitialAdIdModelMap(adIdModelMap)
        return this
    }

    fun setInterstitialAdNull(keyForAdIDFromInterstitialAdIdModelMap: String) =
        InterstitialAdHelper.setNull(keyForAdIDFromInterstitialAdIdModelMap)

    fun setInterstitialAdNullAndRemoveKey(keyForAdIDFromInterstitialAdIdModelMap: String) =
        InterstitialAdHelper.setNullAndRemoveKey(keyForAdIDFromInterstitialAdIdModelMap)

    fun isInterstitialAdLoaded(keyForAdIDFromInterstitialAdIdModelMap: String): Boolean =
        InterstitialAdHelper.isInterstitialLoaded(keyForAdIDFromInterstitialAdIdModelMap)

    /**
     * Returns InterstitialAdHelper's Int status for the key, not a Boolean.
     */
    fun isAdFailedToLoad(keyForAdIDFromInterstitialAdIdModelMap: String): Int =
        InterstitialAdHelper.getInterstitialStatus(keyForAdIDFromInterstitialAdIdModelMap)

    /**
     * Preloads the full-screen ad that matches adType. Only the interstitial branch uses the map
     * key and the first flag; the reward and reward-interstitial loads take neither. An adType
     * whose option matches none of the three does nothing, and cb is not called.
     */
    fun preLoadFullScreenAd(
        activity: Activity,
        actName: String,
        adType: String,
        keyForAdIDFromInterstitialAdIdModelMap: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
        first: Boolean = true,
        setByCode: Boolean,
        cb: AdFinishListener? = null
    ) {
        // The option is an integer, so a type that maps to a banner or native option falls through
        // every branch below.
        val adTypeOption = AdViewUtils.getAdTypeOption(activity, adType)
        when {
            adTypeOption == activity.resources.getInteger(R.integer.OPTION_AD_TYPE_INTERSTITIAL) ->
                InterstitialAdHelper.loadInterstitial(activity, actName, keyForAdIDFromInterstitialAdIdModelMap, false, first, setByCode, cb)
            adTypeOption == activity.resources.getInteger(R.integer.OPTION_AD_TYPE_REWARD) ->
                RewardAdHelper.load(activity, actName, setByCode, cb)
            adTypeOption == activity.resources.getInteger(R.integer.OPTION_AD_TYPE_REWARD_INTERSTITIAL) ->
                RewardInterstitialAdHelper.load(activity, actName, setByCode, cb)
        }
    }

    /**
     * Shows an interstitial at once when one is already loaded for the key. Otherwise it starts a
     * load and passes adFinishListener on inside a FullScreenAdListener that carries the same key,
     * logHistory and force. Reward types go straight to their helper's show with the optional
     * dialog. An unmatched type returns without calling adFinishListener.
     */
    fun showFullScreenAd(
        activity: Activity,
        actName: String,
        keyForAdIDFromInterstitialAdIdModelMap: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
        adControlType: String,
        logHistory: Boolean = true,
        forceShow: Boolean = true,
        force: Boolean = false,
        setByCode: Boolean,
        dialog: Dialog? = null,
        adFinishListener: AdFinishListener
    ) {
        val adTypeOption = AdViewUtils.getAdTypeOption(activity, adControlType)
        when {
            adTypeOption == activity.resources.getInteger(R.integer.OPTION_AD_TYPE_INTERSTITIAL) ->
                if (InterstitialAdHelper.isInterstitialLoaded(keyForAdIDFromInterstitialAdIdModelMap)) {
                    InterstitialAdHelper.showInterstitial(
                        activity, actName, keyForAdIDFromInterstitialAdIdModelMap, logHistory, forceShow, force, setByCode, adFinishListener
                    )
                } else {
                    InterstitialAdHelper.loadInterstitial(
                        activity, actName, keyForAdIDFromInterstitialAdIdModelMap, false, forceShow, setByCode,
                        FullScreenAdListener(activity, actName, keyForAdIDFromInterstitialAdIdModelMap, logHistory, force, adFinishListener, 0)
                    )
                }
            adTypeOption == activity.resources.getInteger(R.integer.OPTION_AD_TYPE_REWARD) ->
                RewardAdHelper.show(activity, actName, logHistory, forceShow, dialog, adFinishListener, true)
            adTypeOption == activity.resources.getInteger(R.integer.OPTION_AD_TYPE_REWARD_INTERSTITIAL) ->
                RewardInterstitialAdHelper.show(activity, actName, logHistory, forceShow, dialog, adFinishListener, true)
        }
    }

    /**
     * With setByCode false this does nothing and does not call cb. Each call with true builds a
     * new SplashAppOpenManager and stores it before the load starts, so isSplashOpenAdAvailable
     * and showSplashOpenAd always use the latest one.
     */
    fun loadSplashOpenAd(
        activity: Activity,
        actName: String,
        setByCode: Boolean = true,
        cb: AdFinishListener? = null
    ) {
        if (setByCode) {
            SplashAppOpenManager().also { adManagerSplashAppOpenManager = it }.load(activity, actName, cb, true)
        }
    }

    /**
     * Returns false before any load, and also while the stored manager reports no ad.
     */
    fun isSplashOpenAdAvailable(): Boolean = adManagerSplashAppOpenManager?.isAvailable() ?: false

    /**
     * With setByCode false the caller still gets adFinished at once, so its flow continues. With
     * true but no earlier loadSplashOpenAd, the null check skips show and the callback never
     * fires.
     */
    fun showSplashOpenAd(
        activity: Activity,
        setByCode: Boolean = true,
        actName: String,
        openAdFinishCallback: AdFinishListener
    ) {
        if (setByCode) {
            adManagerSplashAppOpenManager?.show(activity, actName, openAdFinishCallback)
        } else {
            openAdFinishCallback.adFinished()
        }
    }

    /**
     * Resets the manager only when the Application implements AppOpenManagerHost; for any other
     * Application the call does nothing.
     */
    fun makeAppOpenManagerNull(activity: Activity) {
        val host = activity.application
        if (host is AppOpenManagerHost) {
            host.resetAppOpenManager()
        }
    }

    /**
     * Always passes true as the second argument to AdBannerManager.loadSplash. The defaults pick
     * the adaptive banner control and the app-wide key.
     */
    fun loadSplashBanner(
        activity: Activity,
        actName: String,
        bannerAdControl: String = activity.resources.getString(R.string.ADLIB_CONST_ADAPTIVE_BANNER),
        isInlineAd: Boolean = true,
        bannerAdFrameLayout: FrameLayout,
        keyForAdIDFromBannerAdIdModelMap: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
        cb: AdFinishListener? = null
    ) = AdBannerManager.loadSplash(
        activity, true, actName, keyForAdIDFromBannerAdIdModelMap, bannerAdControl, isInlineAd, bannerAdFrameLayout, cb
    )

    /**
     * The splash and other-banner lifecycle methods call the same AdBannerManager methods, so
     * pausing, resuming or destroying through either name has the same effect.
     */
    fun pauseSplashBannerAd() = AdBannerManager.pause()
    fun resumeSplashBannerAd() = AdBannerManager.resume()
    fun destroySplashBannerAd() = AdBannerManager.destroy()

    /**
     * Clears the container, inserts the shared pre-banner view from BannerAdHelper, then posts the
     * preparation so it runs from the container's message queue after the add has been handled.
     */
    fun loadPreBanner(activity: Activity, flAd: FrameLayout) {
        flAd.removeAllViews()
        if (flAd.childCount > 0) {
            flAd.removeView(BannerAdHelper.getPreBannerView())
        }
        flAd.addView(BannerAdHelper.getPreBannerView())
        if (flAd.childCount > 0) {
            flAd.post { BannerAdHelper.preparePreBanner(activity) }
        }
    }

    /**
     * Any exception is swallowed and leaves the container empty, for example when addView fails
     * because the pre-banner view still has another parent.
     */
    fun loadPreBannerWithoutRemove(flAd: FrameLayout) {
        try {
            flAd.removeAllViews()
            flAd.addView(BannerAdHelper.getPreBannerView())
        } catch (e: Exception) { }
    }

    /**
     * Checks only whether the model already holds an AdManagerAdView; a null model counts as no
     * banner.
     */
    fun bannerAvailable(activity: Activity, adDataModel: AdDataModel?): Boolean {
        return adDataModel?.mAdManagerAdView != null
    }

    fun getNativeADItemIsLoaded(item: AdDataModel): Boolean = item.mNativeAd != null

    /**
     * As in most methods here, the key defaults to the app-wide ADLIB_CONST_APP entry.
     */
    fun preLoadNative(
        context: Context,
        actName: String,
        keyForAdIDFromNativeAdIdModelMap: String = context.resources.getString(R.string.ADLIB_CONST_APP),
        first: Boolean = true,
        setByCode: Boolean = true,
        refresh: Boolean,
        cb: AdFinishListener? = null
    ) {
        NativeAdPreloader.preload(context, actName, first, setByCode, keyForAdIDFromNativeAdIdModelMap, refresh, cb)
    }

    /**
     * Sends the four banner options to AdManagerFacade and the three native options to
     * NativeAdPreloader. Any other option does nothing, and cb is not called. bannerAdFrameLayout
     * is the banner container on one path and the native frame on the other.
     * customAdditionalAdView, secondText and isNestedBanner reach only the native path.
     */
    fun showBannerOrNativeAd(
        activity: Activity,
        actName: String,
        adType: String,
        first: Boolean = false,
        forceShow: Boolean = true,
        nativeMedia: Boolean = false,
        setByCode: Boolean = true,
        bannerAdFrameLayout: FrameLayout,
        customAdditionalAdView: ViewGroup,
        secondText: Pair<Int, Int>? = null,
        keyForAdIDFromBannerAndNativeAdIdModelMap: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
        refresh: Boolean = false,
        isNestedBanner: Boolean,
        cb: AdFinishListener? = null
    ) {
        val adTypeOption = AdViewUtils.getAdTypeOption(activity, adType)
        when {
            adTypeOption == activity.resources.getInteger(R.integer.OPTION_AD_TYPE_BANNER) ||
                adTypeOption == activity.resources.getInteger(R.integer.OPTION_AD_TYPE_ADAPTIVE_BANNER) ||
                adTypeOption == activity.resources.getInteger(R.integer.OPTION_AD_TYPE_LARGE_BANNER) ||
                adTypeOption == activity.resources.getInteger(R.integer.OPTION_AD_TYPE_SQUARE_BANNER) ->
                AdManagerFacade.with().loadBannerForType(
                    activity, actName, adType, first, forceShow, bannerAdFrameLayout,
                    keyForAdIDFromBannerAndNativeAdIdModelMap, refresh, cb
                )

            adTypeOption == activity.resources.getInteger(R.integer.OPTION_AD_TYPE_BIG_NATIVE) ||
                adTypeOption == activity.resources.getInteger(R.integer.OPTION_AD_TYPE_MEDIUM_NATIVE) ||
                adTypeOption == activity.resources.getInteger(R.integer.OPTION_AD_TYPE_SMALL_NATIVE) ->
                NativeAdPreloader.showNative(
                    activity, actName, forceShow, refresh, setByCode, customAdditionalAdView,
                    secondText, bannerAdFrameLayout, cb, keyForAdIDFromBannerAndNativeAdIdModelMap, isNestedBanner
                )
        }
    }

    /**
     * True when BannerAdHelper has no pre-banner view.
     */
    val extraBannerAdView: Boolean
        get() = BannerAdHelper.getPreBannerView() == null

    fun setBannerAdExtraVariableAsNull() = BannerAdHelper.clearExtraVariable()

    fun setNativeAdObjectAsNullObject(keyForAdIDFromInterstitialAdIdModelMap: String) =
        NativeAdPreloader.setNullObject(keyForAdIDFromInterstitialAdIdModelMap)

    /**
     * Asks NativeAdPreloader whether it holds a preloaded native ad for the key.
     */
    fun checkAdManagerPreLoadIsFilledOrNot(keyForAdIDFromBannerAdIdModelMap: String): Boolean =
        NativeAdPreloader.isFilled(keyForAdIDFromBannerAdIdModelMap)

    /**
     * Passes everything on to BannerAdHelper. secondText and secondContent are callbacks that take
     * the model and a section, and they go along with adDataModel and section.
     */
    fun loadBannerAdWithObject(
        activity: Activity,
        actName: String,
        bannerAdControl: String = activity.resources.getString(R.string.ADLIB_CONST_ADAPTIVE_BANNER),
        isLarge: Boolean = false,
        first: Boolean = true,
        adaptive: Boolean = false,
        bannerAdFrameLayout: FrameLayout,
        keyForAdIDFromBannerAdIdModelMap: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
        isInlineAd: Boolean = false,
        cb: AdFinishListener? = null,
        adDataModel: AdDataModel? = null,
        section: Int = -1,
        isNestedBanner: Boolean,
        secondText: ((AdDataModel?, Int) -> Unit)? = null,
        secondContent: ((AdDataModel?, Int) -> Unit)? = null
    ) = BannerAdHelper.loadBannerWithObject(
        activity, actName, bannerAdControl, isLarge, first, bannerAdFrameLayout, keyForAdIDFromBannerAdIdModelMap,
        adaptive, isInlineAd, cb, adDataModel, section, isNestedBanner, secondText, secondContent
    )

    /**
     * Unlike loadBannerAdWithObject, this takes setByCode and has no list model, section or
     * callbacks.
     */
    fun loadBanner(
        activity: Activity,
        actName: String,
        bannerAdControl: String = activity.resources.getString(R.string.ADLIB_CONST_ADAPTIVE_BANNER),
        isLarge: Boolean = false,
        first: Boolean = true,
        adaptive: Boolean = false,
        bannerAdFrameLayout: FrameLayout,
        keyForAdIDFromBannerAdIdModelMap: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
        isInlineAd: Boolean = false,
        setByCode: Boolean,
        cb: AdFinishListener? = null
    ) = BannerAdHelper.loadBanner(
        activity, actName, bannerAdControl, isLarge, first, bannerAdFrameLayout, keyForAdIDFromBannerAdIdModelMap,
        adaptive, isInlineAd, setByCode, cb
    )

    /**
     * Always passes true as the second argument, as loadSplashBanner does, but goes through
     * OtherBannerAdHelper.
     */
    fun loadOtherBanner(
        activity: Activity,
        actName: String,
        bannerAdControl: String = activity.resources.getString(R.string.ADLIB_CONST_ADAPTIVE_BANNER),
        isInlineAd: Boolean = true,
        bannerAdFrameLayout: FrameLayout,
        keyForAdIDFromBannerAdIdModelMap: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
        cb: AdFinishListener? = null
    ) = OtherBannerAdHelper.loadOtherBanner(
        activity, true, actName, keyForAdIDFromBannerAdIdModelMap, bannerAdControl, isInlineAd, bannerAdFrameLayout, cb
    )

    fun pauseOtherBannerAd() = AdBannerManager.pause()
    fun resumeOtherBannerAd() = AdBannerManager.resume()
    fun destroyOtherBannerAd() = AdBannerManager.destroy()

    /**
     * isLarge defaults to true here, unlike in loadBanner and loadBannerAdWithObject.
     */
    fun loadBannerAdview(
        activity: Activity,
        actName: String,
        isLarge: Boolean = true,
        keyForAdIDFromBannerAdIdModelMap: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
        cb: AdFinishListener? = null
    ) = BannerAdHelper.loadBannerAdview(activity, true, actName, keyForAdIDFromBannerAdIdModelMap, isLarge, cb)

    /**
     * Loads one inline adaptive banner into bannerAdFrameLayout and ends in one of four ways.
     * After loadAd, the BannerLoadListener takes over. cb gets adFailed when no id is found, and
     * adFreeOrDisabled when ads are off, the device is offline or setByCode is false. Any
     * exception gives adException. The first flag picks which id and which set of f_ or b_ event
     * labels is used.
     */
    fun loadInlineBannerAds(
        activity: Activity,
        actName: String,
        keyForAdIDFromBannerAdIdModelMap: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
        setByCode: Boolean = true,
        bannerAdFrameLayout: FrameLayout,
        heightDp: Int? = 50,
        withShimmer: Boolean = false,
        cb: AdFinishListener? = null,
        first: Boolean
    ) {
        try {
            // The Ref holder lets the shimmer be created only when asked for and still be passed,
            // as one shared holder, to BannerLoadListener, which gets it whether or not a shimmer
            // was made.
            val shimmerRef = Ref.ObjectRef<AdShimmerView?>()
            if (withShimmer) {
                // A null heightDp still gets a 50 dp placeholder here, while the ad size below
                // switches to the orientation-based size.
                val height = heightDp ?: 50
                val shimmer = AdShimmerView(activity)
                val shimmerParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply { gravity = Gravity.CENTER_HORIZONTAL }
                shimmer.layoutParams = shimmerParams

                val placeholderView = View(activity)
                // Converts dp to px: 50 dp at density 2.75 gives 137.5, which toInt truncates to
                // 137 px.
                val viewParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (height * activity.resources.displayMetrics.density).toInt()
                ).apply { gravity = Gravity.CENTER_HORIZONTAL }
                placeholderView.setBackgroundColor(
                    ContextCompat.getColor(activity, R.color.ads_lib_shimmer_placeholder)
                )
                placeholderView.layoutParams = viewParams
                shimmer.addView(placeholderView)

                shimmerRef.element = shimmer
                // The container is cleared at this point only on the shimmer path; without a
                // shimmer its old children stay in place for now.
                bannerAdFrameLayout.removeAllViews()
                bannerAdFrameLayout.addView(shimmerRef.element)
                shimmerRef.element?.startShimmer()
            }

            if (!AdConfig.isAdFree()) {
                val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val caps = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                // Only Wi-Fi or cellular transports count. A network that reports just Ethernet is
                // treated as offline and ends in adFreeOrDisabled.
                val hasValidConnection = caps != null && (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))

                if (hasValidConnection && setByCode) {
                    // Keys other than NONE and APP get their own event prefix. The key "home"
                    // gives "ads_banner_home", while APP gives plain "ads_banner".
                    val prefix = if (keyForAdIDFromBannerAdIdModelMap != activity.resources.getString(R.string.ADLIB_CONST_NONE) &&
                        keyForAdIDFromBannerAdIdModelMap != activity.resources.getString(R.string.ADLIB_CONST_APP)) "ads_banner_$keyForAdIDFromBannerAdIdModelMap" else "ads_banner"

                    // Declared without values, so each branch below must assign all seven exactly
                    // once; the compiler rejects a branch that misses one.
                    val fillLabel: String
                    val loadLabel: String
                    val openLabel: String
                    val closeLabel: String
                    val impressionLabel: String
                    val clickLabel: String
                    val requestLabel: String

                    // The first flag picks the primary ad id, otherwise the backup one
                    val adUnitId = if (first) {
                        fillLabel = "f_ftl"; loadLabel = "f_load"
                        openLabel = "f_open"; closeLabel = "f_close"
                        impressionLabel = "f_impr"; clickLabel = "f_click"
                        requestLabel = "f_request"
                        AdIdProvider.getBannerAdIdModelMap()[keyForAdIDFromBannerAdIdModelMap]?.firstId?.first
                    } else {
                        fillLabel = "b_ftl"; loadLabel = "b_load"
                        openLabel = "b_open"; closeLabel = "b_close"
                        impressionLabel = "b_impr"; clickLabel = "b_click"
                        requestLabel = "b_request"
                        AdIdProvider.getBannerAdIdModelMap()[keyForAdIDFromBannerAdIdModelMap]?.backId?.first
                    }

                    // An empty id is treated like a missing one and goes to the failure branch.
                    // Otherwise the request event is logged before the view is built, with the
                    // chosen id and an empty string in the fifth slot.
                    if (!adUnitId.isNullOrEmpty()) {
                        (AdConfig.getEventLogger() as Function7<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>).invoke(prefix, requestLabel, actName, adUnitId, "", null, null)

                        // With heightDp set, the size is inline adaptive at the width from
                        // AdSizeHelper and capped at that height, for example 50 dp. With null,
                        // the SDK picks the inline adaptive size for the current orientation.
                        val adView = AdManagerAdView(activity).apply {
                            adSize = if (heightDp != null) {
                                AdSize.getInlineAdaptiveBannerAdSize(AdSizeHelper.getWidth(activity), heightDp)
                            } else {
                                AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(activity, AdSizeHelper.getWidth(activity))
                            }
                            this.adUnitId = adUnitId
                        }

                        val request = AdManagerAdRequest.Builder().build()
                        // The ad's later events go to this listener, which holds the container,
                        // the shimmer holder, all labels and cb.
                        adView.adListener = BannerLoadListener(
                            bannerAdFrameLayout, withShimmer, shimmerRef, adView, prefix, loadLabel, actName, activity, cb,
                            fillLabel, first, keyForAdIDFromBannerAdIdModelMap, setByCode, heightDp,
                            clickLabel, impressionLabel, closeLabel, openLabel
                        )
                        adView.loadAd(request)
                        // Returning here skips the fallback below, which would otherwise clear the
                        // container and report adFreeOrDisabled.
                        return
                    }

                    val message = "loadBannerAds: Ad id not found for $keyForAdIDFromBannerAdIdModelMap"
                    if (AdConfig.isDebug()) {
                        Log.e("AdLibrary_error", message)
                    }
                    // With a shimmer, only the shimmer is stopped and hidden and the container
                    // stays visible. Without one, the container itself is emptied and hidden.
                    if (withShimmer) {
                        shimmerRef.element?.stopShimmer()
                        shimmerRef.element?.let { AdViewUtils.hideView(it) }
                    } else {
                        bannerAdFrameLayout.removeAllViews()
                        AdViewUtils.hideView(bannerAdFrameLayout)
                    }
                    cb?.adFailed()
                    return
                }
            }

            // Reached when ads are off, the device is offline or setByCode is false. The container
            // is emptied and hidden in each case, shimmer or not.
            if (withShimmer) {
                shimmerRef.element?.stopShimmer()
                shimmerRef.element?.let { AdViewUtils.hideView(it) }
            }
            bannerAdFrameLayout.removeAllViews()
            AdViewUtils.hideView(bannerAdFrameLayout)
            cb?.adFreeOrDisabled()
        } catch (e: Exception) {
            // The exception path reports adException and leaves the views as they are, so a
            // shimmer that was started keeps running.
            val message = "loadBannerAds: $keyForAdIDFromBannerAdIdModelMap ${e.message}"
            if (AdConfig.isDebug()) {
                Log.e("AdLibrary_error", message)
            }
            cb?.adException()
        }
    }

    /**
     * List variant that builds an inline banner for a list row and leaves placing it to
     * InlineListAdListener, which gets adDataModel, section and both callbacks. The request goes
     * out only when ads are on, a Wi-Fi or cellular network exists and first is true; otherwise cb
     * gets adFreeOrDisabled. Here isNestedBanner, not first, chooses the primary or backup id and
     * the f_ or b_ labels.
     */
    fun loadInlineBannerAdsInList(
        activity: Activity,
        actName: String,
        keyForAdIDFromBannerAdIdModelMap: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
        first: Boolean = true,
        cb: AdFinishListener? = null,
        adDataModel: AdDataModel? = null,
        section: Int = -1,
        isNestedBanner: Boolean,
        heightDp: Int?,
        secondText: ((AdDataModel?, Int) -> Unit)? = null,
        secondContent: ((AdDataModel?, Int) -> Unit)? = null
    ) {
        try {
            val isAdFree = AdConfig.isAdFree()
            if (!isAdFree) {
                val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val caps = cm.getNetworkCapabilities(cm.activeNetwork)
                if (caps != null && (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) && first) {
                    // Maps keys to prefixes the same way as loadInlineBannerAds: "home" gives
                    // "ads_banner_home", and NONE or APP gives "ads_banner".
                    val eventPrefix = if (keyForAdIDFromBannerAdIdModelMap != activity.resources.getString(R.string.ADLIB_CONST_NONE) &&
                        keyForAdIDFromBannerAdIdModelMap != activity.resources.getString(R.string.ADLIB_CONST_APP)) "ads_banner_$keyForAdIDFromBannerAdIdModelMap" else "ads_banner"

                    val adUnitId: String?
                    val requestLabel: String
                    val fillLabel: String
                    val loadLabel: String
                    val openLabel: String
                    val closeLabel: String
                    val impressionLabel: String
                    val clickLabel: String

                    if (isNestedBanner) {
                        requestLabel = "f_request"; fillLabel = "f_ftl"; loadLabel = "f_load"
                        openLabel = "f_open"; closeLabel = "f_close"; impressionLabel = "f_impr"; clickLabel = "f_click"
                        adUnitId = AdIdProvider.getBannerAdIdModelMap()[keyForAdIDFromBannerAdIdModelMap]?.firstId?.first
                    } else {
                        requestLabel = "b_request"; fillLabel = "b_ftl"; loadLabel = "b_load"
                        openLabel = "b_open"; closeLabel = "b_close"; impressionLabel = "b_impr"; clickLabel = "b_click"
                        adUnitId = AdIdProvider.getBannerAdIdModelMap()[keyForAdIDFromBannerAdIdModelMap]?.backId?.first
                    }

                    // Only null counts as a missing id here; an empty string still goes on to the
                    // request.
                    if (adUnitId != null) {
                        (AdConfig.getEventLogger() as Function7<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>).invoke(eventPrefix, requestLabel, actName, adUnitId, "", null, null)

                        val listAdView = AdManagerAdView(activity).apply {
                            adSize = if (heightDp != null) {
                                AdSize.getInlineAdaptiveBannerAdSize(AdSizeHelper.getWidth(activity), heightDp)
                            } else {
                                AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(activity, AdSizeHelper.getWidth(activity))
                            }
                            this.adUnitId = adUnitId
                        }

                        val request = AdManagerAdRequest.Builder().build()
                        listAdView.loadAd(request)
                        // The listener also gets "adManager" as a source tag, heightDp and a
                        // trailing 0, along with the row's section and callbacks.
                        listAdView.adListener = InlineListAdListener(
                            listAdView, eventPrefix, loadLabel, actName, "adManager", activity, secondText, adDataModel,
                            isNestedBanner, section, cb, fillLabel, keyForAdIDFromBannerAdIdModelMap, first, heightDp,
                            secondContent, clickLabel, impressionLabel, closeLabel, openLabel, 0
                        )
                        return
                    }

                    val message = "loadBannerAds: Ad id not found for $keyForAdIDFromBannerAdIdModelMap"
                    if (AdConfig.isDebug()) {
                        Log.e("AdLibrary_error", message)
                    }
                    // The missing-id path changes no view; only cb hears of it.
                    cb?.adFailed()
                    return
                }
            }
            cb?.adFreeOrDisabled()
        } catch (e: Exception) {
            val msg = "loadInlineBannerAdsInList: $keyForAdIDFromBannerAdIdModelMap ${e.message}"
            if (AdConfig.isDebug()) {
                Log.e("AdLibrary_error", msg)
            }
            cb?.adException()
        }
    }

    /**
     * Attaches a banner already loaded into the model and reports adLoaded, even when ads are off
     * or setByCode is false and nothing was added. If addView throws, for example because the view
     * still sits in another parent, cb gets adFailed instead.
     */
    fun showBannerAdWithObjects(
        activity: Activity,
        actName: String,
        adDataModel: AdDataModel?,
        setByCode: Boolean,
        bannerAdFrameLayout: FrameLayout,
        cb: AdFinishListener?
    ) {
        try {
            if (!AdConfig.isAdFree() && setByCode && adDataModel != null) {
                bannerAdFrameLayout.addView(adDataModel.mAdManagerAdView)
            }
            cb?.adLoaded()
        } catch (e: Exception) {
            cb?.adFailed()
        }
    }

    /**
     * Builds a centered wrap-content wrapper that holds a full-width placeholder heightDp tall,
     * the same shape loadInlineBannerAds builds inline. For example, 50 dp at density 3.0 becomes
     * 150 px.
     */
    private fun buildInlineShimmer(context: Context, heightDp: Int): AdShimmerView {
        val outerWrapper = AdShimmerView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { gravity = Gravity.CENTER_HORIZONTAL }
        }
        val pixelHeight = (heightDp * context.resources.displayMetrics.density).toInt()
        val innerPlaceholder = View(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                pixelHeight
            ).apply { gravity = Gravity.CENTER_HORIZONTAL }
            val color = ContextCompat.getColor(context, R.color.ads_lib_shimmer_placeholder)
            setBackgroundColor(color)
        }
        outerWrapper.addView(innerPlaceholder)
        return outerWrapper
    }

    /**
     * Shows a banner already stored in the model, with an optional shimmer placeholder while it is
     * attached. The shimmer is stopped and hidden only when a view was actually added. When ads
     * are off, setByCode is false or the model has no view, the shimmer keeps running and cb still
     * gets adLoaded.
     */
    fun showInlineBannerAdsInList(
        activity: Activity,
        adDataModel: AdDataModel?,
        setByCode: Boolean = true,
        bannerAdFrameLayout: FrameLayout,
        withShimmer: Boolean = true,
        heightDp: Int?,
        cb: AdFinishListener? = null
    ) {
        try {
            var activeShimmer: AdShimmerView? = null
            if (withShimmer) {
                val dp = heightDp ?: 50
                activeShimmer = buildInlineShimmer(activity, dp)
                bannerAdFrameLayout.removeAllViews()
                bannerAdFrameLayout.addView(activeShimmer)
                activeShimmer.startShimmer()
            }

            if (!AdConfig.isAdFree() && setByCode && adDataModel?.mAdManagerAdView != null) {
                val mAd = adDataModel.mAdManagerAdView
                // A View can have only one parent, so a banner reused across rows must be detached
                // from its previous container first; otherwise addView throws
                // IllegalStateException.
                if (mAd?.parent != null) {
                    (mAd.parent as ViewGroup).removeView(mAd)
                }
                bannerAdFrameLayout.addView(mAd)
                if (withShimmer) {
                    activeShimmer?.stopShimmer()
                    activeShimmer?.let { AdViewUtils.hideView(it) }
                }
            }

            cb?.adLoaded()
        } catch (e: Exception) {
            cb?.adFailed()
        }
    }

    /**
     * Passes the arguments on to NativeAdPreloader.showNative in the order given; setByCode has no
     * default here.
     */
    fun showNative(
        activity: Activity,
        actName: String,
        firstCtrl: Boolean = true,
        forceShow: Boolean = true,
        first: Boolean = true,
        customAdditionalAdView: ViewGroup,
        secondText: Pair<Int, Int>? = null,
        nativeAdFrameLayout: FrameLayout,
        cb: AdFinishListener? = null,
        keyForAdIDFromNativeAdIdModelMap: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
        setByCode: Boolean
    ) = NativeAdPreloader.showNative(
        activity, actName, firstCtrl, forceShow, first, customAdditionalAdView,
        secondText, nativeAdFrameLayout, cb, keyForAdIDFromNativeAdIdModelMap, setByCode
    )

    /**
     * Binds a native ad from the model into the view of a new NativeAdViewBinder. With ads on and
     * calledFromLifecycle true, the container is reset and the binder's view added. A model
     * without a native ad leaves the placeholder showing, and adLoaded still follows. Otherwise
     * the container is hidden and cb gets adFreeOrDisabled.
     */
    fun showNativeAdInList(
        activity: Activity,
        actName: String,
        adDataModel: AdDataModel?,
        calledFromLifecycle: Boolean = true,
        forceShow: Boolean = true,
        nativeAdFrameLayout: FrameLayout,
        customAdditionalAdView: ViewGroup,
        secondText: Pair<Int, Int>? = null,
        cb: AdFinishListener? = null
    ) {
        try {
            if (!AdConfig.isAdFree() && calledFromLifecycle) {
                AdViewUtils.prepareView(nativeAdFrameLayout)
                nativeAdFrameLayout.removeAllViews()

                val binder = NativeAdViewBinder(activity, customAdditionalAdView, forceShow)
                nativeAdFrameLayout.addView(binder.getView())
                binder.showPlaceholder()

                if (adDataModel?.mNativeAd == null) {
                    binder.showPlaceholder()
                } else {
                    binder.hidePlaceholder()
                    // The !! holds because this branch runs only after the null check above.
                    NativeAdState.populateNativeAdView(activity, adDataModel.mNativeAd!!, binder, secondText)
                }
                cb?.adLoaded()

                // When the screen that owns the shared extra ad shows a list ad, the holder and
                // its act name are cleared, so loadNativeAdInList cannot reuse that extra ad
                // again.
                if (NativeAdExtraHolder.get()?.oldActName == actName) {
                    NativeAdExtraHolder.set(null)
                    NativeAdExtraHolder.setActName(null)
                }
            } else {
                AdViewUtils.hideView(nativeAdFrameLayout)
                cb?.adFreeOrDisabled()
            }
        } catch (e: Exception) {
            // On exception the container is hidden before adException, so a half-built view is not
            // left on screen.
            AdViewUtils.hideView(nativeAdFrameLayout)
            val msg = "showNativeAdInList : ${e.message}"
            if (AdConfig.isDebug()) {
                Log.e("AdLibrary_error", msg)
            }
            cb?.adException()
        }
    }

    /**
     * Splash flow. When offline or ad-free, it waits adReloadTriggerMs (2000 ms by default) and
     * then calls adFinished. Otherwise it starts an interstitial load when the splash type is
     * interstitial. For every type it also starts an AdLoadTimerThread with splashTimeoutMs, the
     * option and this controller.
     */
    fun loadAndShowInterstitial(
        activity: Activity,
        actName: String,
        splashTimeoutMs: Long,
        splashAdType: String,
        keyForAdIDFromInterstitialAndBannerAdIdModelMap: String,
        adReloadTriggerMs: Long = 2000L,
        setByCode: Boolean,
        adFinishListener: AdFinishListener
    ) {
        val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        val hasConnection = caps != null && (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
        if (!hasConnection || AdConfig.isAdFree()) {
            // Must be called on a thread with a Looper, such as the main thread; otherwise the !!
            // throws.
            Handler(Looper.myLooper()!!).postDelayed({
                adFinishListener.adFinished()
            }, adReloadTriggerMs)
        } else {
            val adTypeOption = AdViewUtils.getAdTypeOption(activity, splashAdType)
            if (adTypeOption == activity.resources.getInteger(R.integer.OPTION_AD_TYPE_INTERSTITIAL)) {
                // Passes true for both logHistory and forceShow. force keeps its default of true,
                // so loadInterstitialAd does start the load.
                loadInterstitialAd(
                    activity, actName, keyForAdIDFromInterstitialAndBannerAdIdModelMap, true, true,
                    setByCode = setByCode, cb = adFinishListener
                )
            }
            AdLoadTimerThread(
                splashTimeoutMs, adTypeOption, activity, keyForAdIDFromInterstitialAndBannerAdIdModelMap,
                this, actName, adFinishListener, 0
            ).start()
        }
    }

    /**
     * Passes everything to NativeAdListLoader together with a new NativeAdViewBinder built from
     * customAdditionalAdView and first, plus a trailing true.
     */
    fun loadAndShowNativeAdInList(
        activity: Activity,
        actName: String,
        forceShow: Boolean = true,
        first: Boolean = true,
        nativeAdFrameLayout: FrameLayout,
        customAdditionalAdView: ViewGroup,
        secondText: Pair<Int, Int>? = null,
        model: AdDataModel?,
        section: Int = -1,
        keyForAdIDFromNativeAdIdModelMap: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
        nativeAdFailedCallBack: (AdDataModel?, Int) -> Unit = { _, _ -> },
        nativeAdLoadCallBack: (AdDataModel?, Int) -> Unit = { _, _ -> },
        cb: AdFinishListener? = null
    ) = NativeAdListLoader.load(
        activity, actName, forceShow, first, nativeAdFrameLayout, customAdditionalAdView, secondText,
        model, section, keyForAdIDFromNativeAdIdModelMap, nativeAdFailedCallBack, nativeAdLoadCallBack, cb,
        NativeAdViewBinder(activity, customAdditionalAdView, first), true
    )

    /**
     * With force false nothing loads and cb is never called.
     */
    fun loadInterstitialAd(
        activity: Activity,
        actName: String,
        keyForAdIDFromInterstitialAdIdModelMap: String,
        logHistory: Boolean = false,
        forceShow: Boolean = true,
        force: Boolean = true,
        setByCode: Boolean,
        cb: AdFinishListener? = null
    ) {
        if (force) {
            InterstitialAdHelper.loadInterstitial(activity, actName, keyForAdIDFromInterstitialAdIdModelMap, logHistory, forceShow, setByCode, cb)
        }
    }

    /**
     * setByCode defaults to false here, unlike most load and show methods.
     */
    fun showInterstitialAd(
        activity: Activity,
        actName: String,
        keyForAdIDFromInterstitialAdIdModelMap: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
        logHistory: Boolean = false,
        forceShow: Boolean = true,
        force: Boolean = true,
        setByCode: Boolean = false,
        adFinishListener: AdFinishListener
    ) = InterstitialAdHelper.showInterstitial(
        activity, actName, keyForAdIDFromInterstitialAdIdModelMap, logHistory, forceShow, force, setByCode, adFinishListener
    )

    /**
     * Fills one list row's model with a native ad. It tries, in order, the ad the model already
     * has, then the shared extra ad preloaded for the same key, then a new request. Ad-free mode,
     * no Wi-Fi or cellular network, or force false all end in nativeAdLoadCallBack with a null
     * model and adFreeOrDisabled. Exceptions do the same but send adException.
     */
    fun loadNativeAdInList(
        activity: Activity,
        actName: String,
        force: Boolean = true,
        adDataModel: AdDataModel?,
        section: Int,
        keyForAdIDFromNativeAdIdModelMap: String = activity.resources.getString(R.string.ADLIB_CONST_APP),
        first: Boolean,
        nativeAdFailedCallBack: (AdDataModel?, Int) -> Unit = { _, _ -> },
        nativeAdLoadCallBack: (AdDataModel?, Int) -> Unit = { _, _ -> },
        cb: AdFinishListener? = null
    ) {
        try {
            if (!AdConfig.isAdFree()) {
                val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val hasNet = cm.getNetworkCapabilities(cm.activeNetwork)?.run {
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                } ?: false

                if (hasNet && force) {
                    // A model that already holds an ad needs no request. The load callback gets
                    // null instead of the model, with the row's section.
                    if (adDataModel?.mNativeAd != null) {
                        nativeAdLoadCallBack.invoke(null, section)
                        cb?.adLoaded()
                        return
                    }

                    // Reuse the preloaded extra native ad once, when it was loaded for the same key
                    if (NativeAdExtraHolder.get() != null && !NativeAdState.isLoading()) {
                        val extraModel = NativeAdExtraHolder.get()
                        // Only an extra ad preloaded under the same key is reused; a different key
                        // falls through to a new request.
                        if (extraModel?.keyForAdIDFromNativeAdIdModelMap == keyForAdIDFromNativeAdIdModelMap) {
                            // While this flag is set, no other call can take the extra ad; it is
                            // cleared again at the start of a new request below.
                            NativeAdState.setLoading(true)
                            // Records which screen took the extra ad. Later request events log
                            // this stored act name in place of their own actName.
                            NativeAdExtraHolder.setActName(actName)
                            // With a null model the extra ad is copied nowhere, yet the callback
                            // and adLoaded still fire.
                            if (adDataModel != null) {
                                val retrieved = NativeAdExtraHolder.get()
                                adDataModel.mNativeAd = retrieved?.mNativeAd
                            }
                            nativeAdLoadCallBack.invoke(adDataModel, section)
                            cb?.adLoaded()
                            return
                        }
                    }

                    // Clears the loading flag set by an earlier reuse, so a later call may take
                    // the extra ad again if the holder still has one.
                    NativeAdState.setLoading(false)
                    // The condition is the reverse of the banner one but gives the same mapping:
                    // NONE or APP gives "ads_native", and the key "home" gives "ads_native_home".
                    val prefix = if (keyForAdIDFromNativeAdIdModelMap == activity.resources.getString(R.string.ADLIB_CONST_NONE) ||
                        keyForAdIDFromNativeAdIdModelMap == activity.resources.getString(R.string.ADLIB_CONST_APP)) "ads_native" else "ads_native_$keyForAdIDFromNativeAdIdModelMap"
                    val eventRequest: String; val eventFill: String; val eventLoad: String
                    val eventOpen: String; val eventClose: String; val eventImpression: String; val eventClick: String
                    val adUnitId: String?

                    if (first) {
                        eventRequest = "f_request"; eventFill = "f_ftl"; eventLoad = "f_load"
                        eventOpen = "f_open"; eventClose = "f_close"; eventImpression = "f_impr"; eventClick = "f_click"
                        adUnitId = AdIdProvider.getNativeAdIdModelMap()[keyForAdIDFromNativeAdIdModelMap]?.firstId?.first
                    } else {
                        eventRequest = "b_request"; eventFill = "b_ftl"; eventLoad = "b_load"
                        eventOpen = "b_open"; eventClose = "b_close"; eventImpression = "b_impr"; eventClick = "b_click"
                        adUnitId = AdIdProvider.getNativeAdIdModelMap()[keyForAdIDFromNativeAdIdModelMap]?.backId?.first
                    }

                    if (adUnitId != null) {
                        val eventLogger = AdConfig.getEventLogger()
                        // The logged act name is the one stored by an earlier extra-ad reuse when
                        // one exists, otherwise this call's actName; eventInfo comes from the
                        // holder for this actName.
                        val logActName = NativeAdExtraHolder.getActName() ?: actName
                        val eventInfo = NativeAdExtraHolder.getEventInfo(actName)
                        (eventLogger as Function7<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>).invoke(prefix, eventRequest, logActName, adUnitId, eventInfo, null, null)
                        // One AdLoader carries both listeners. NativeAdLoadListener receives the
                        // native ad with the model and load callback. NativeAdEventListener is
                        // registered through withAdListener and gets the event labels, first,
                        // force and the failed callback.
                        val adLoader = AdLoader.Builder(activity, adUnitId).apply {
                            forNativeAd(
                                NativeAdLoadListener(adDataModel, nativeAdLoadCallBack, section, keyForAdIDFromNativeAdIdModelMap, actName, cb, 0)
                            ).withAdListener(
                                NativeAdEventListener(
                                    prefix, eventFill, actName, adUnitId, "adManager", first, activity, force, adDataModel,
                                    section, keyForAdIDFromNativeAdIdModelMap, nativeAdFailedCallBack, nativeAdLoadCallBack, cb,
                                    eventClick, eventLoad, eventClose, eventOpen, eventImpression, 0
                                )
                            )
                            // Places the AdChoices icon in the top-right corner of the native ad.
                            withNativeAdOptions(
                                NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build()
                            )
                        }.build()
                        adLoader.loadAd(AdManagerAdRequest.Builder().build())
                    } else {
                        // A missing id calls the failed callback with the model, unlike the
                        // fallback path, which calls the load callback with null.
                        val msg = "loadNativeAdRecyclerview: Ad id not found for $keyForAdIDFromNativeAdIdModelMap"
                        if (AdConfig.isDebug()) {
                            Log.e("AdLibrary_error", msg)
                        }
                        nativeAdFailedCallBack.invoke(adDataModel, section)
                        cb?.adFailed()
                    }
                    // Returns after the request or the failure, so the fallback below runs only
                    // when an outer check did not pass.
                    return
                }
            }
            // Also reached with force false on a working network, so the callback alone does not
            // tell that case apart from ad-free mode.
            nativeAdLoadCallBack.invoke(null, section)
            cb?.adFreeOrDisabled()
        } catch (e: Exception) {
            val msg = "loadNativeAdInList : ${e.message}"
            if (AdConfig.isDebug()) {
                Log.e("AdLibrary_error", msg)
            }
            nativeAdLoadCallBack.invoke(null, section)
            cb?.adException()
        }
    }
}
