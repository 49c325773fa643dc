/*
 * Top-level functions that drive AdModuleController to preload, load and show app-open, banner,
 * native and interstitial ads, with ids taken from AdsCacheController. Most show paths look up the
 * main id for a source first. If that slot is not ready, they take the first backup id that is
 * ready. If nothing is ready, they call the caller's completion callback directly instead of
 * showing anything. The load and preload functions fill those slots, so a show call only finds an
 * ad after a matching load has finished. One file-private timestamp is shared by the capping
 * functions: resetCappingTime, updateCappingTime and setTimeForCappingAdVisible write it, and the
 * two capped interstitial functions only read it. Several functions take a defaultsMask Int whose
 * set bits replace particular arguments with fixed values.
 */
@file:JvmName("AdLoaderKt")
package com.selvevik.sms.messages.text.messaging.chat.adlisteners

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.card.MaterialCardView
import com.selrabex.common.utilities.ads.AdModuleController
import com.selrabex.common.utilities.ads.BannerAdListener
import com.selrabex.common.utilities.ads.NativeAdListener
import com.selrabex.common.utilities.ads.model.AdDataModel
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.ads.AdInListDataModel
import com.selvevik.sms.messages.text.messaging.chat.ads.AdsCacheController
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import com.selvevik.sms.messages.text.messaging.chat.base.PlatformAdapter
import com.selvevik.sms.messages.text.messaging.chat.ads4.ActionInvoker
import com.selvevik.sms.messages.text.messaging.chat.ads4.DelegatingHandler
import com.selvevik.sms.messages.text.messaging.chat.adinit.AdLaunchTask
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity
import com.selvevik.sms.messages.text.messaging.chat.billing2.AdCallbackAdapter
import com.selvevik.sms.messages.text.messaging.chat.config.RemoteConfigHelper
import com.selvevik.sms.messages.text.messaging.chat.dispatch.AdCallback
import com.selvevik.sms.messages.text.messaging.chat.dispatch.DispatchingFunction
import com.selvevik.sms.messages.text.messaging.chat.adconfig.EventBundleLogger
import com.selvevik.sms.messages.text.messaging.chat.adconfig.EventParamLogger
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.pushtoken.RemoteDefaults

/**
 * Shared capping timestamp in epoch milliseconds, read by showCappedInterstitial and
 * showCappedInterstitialExcludeCache. It starts at 0, so the first capping check passes as long as the
 * current time is at least the capping window.
 */
private var timeForCappingAdVisible: Long = 0L

/**
 * Forwards one app-open id and key to loadAppOpenInOnPause. Each call reads the "enable_splash_ad"
 * remote flag, the ads-free setting and the ad request type fresh, so changes to them apply to the
 * next call.
 */
fun loadAppOpenAd(
    activity: HomeMsgActivity,
    excludedActivities: ArrayList<Class<*>>,
    adKey: String,
    adId: String,
    adRequestCount: Int
) {
    AdModuleController.with().loadAppOpenInOnPause(
        activity, adId,
        adKey,
        RemoteConfigHelper.getBooleanConfig("enable_splash_ad"),
        AppDisplaySettings(activity).isAdsFree,
        adRequestCount,
        AdsCacheController().getAdRequestType(),
        excludedActivities,
        PlatformAdapter(4)
    )
}

/**
 * Configures the shared AdModuleController through its builder chain and then sets ad expiry times
 * from AdsCacheController.getExpireTime. openAdEventCallback reaches the module only inside
 * AdEventLogger, and a HltvSpendTracker built on AppPreferences(context) is registered as the HLTV
 * user callback.
 */
fun initAdController(context: Context, openAdEventCallback: (Any?) -> Any?) {
    val expireTime = AdsCacheController().getExpireTime()
    val hltvUserCallback = HltvSpendTracker(AppPreferences(context))
    val controller = AdModuleController.with()
        .setEvents(EventParamLogger(1))
        .setEventsBundle(EventBundleLogger(2))
        .setOpenAdEventCallback(AdEventLogger(openAdEventCallback))
        .seHLTVUserCallback(AdCallback(hltvUserCallback, 16))
        .setIsProductionMode(false)
        .setWantToShowLogOfOpenAd(false)
    // The triple's parts are passed to setAdExpireTimes in a shuffled order: first.second,
    // second.second, second.first, first.first, third. Changing either side means keeping this
    // mapping in step.
    val longValue = expireTime.first.first
    val longValue1 = expireTime.first.second
    val longValue2 = expireTime.second.first
    controller.setAdExpireTimes(
        longValue1,
        expireTime.second.second,
        longValue2,
        longValue,
        expireTime.third
    )
}

/**
 * Starts a new capping window from now. With the default 30000 ms window, capped interstitials
 * then skip for the next 30 seconds.
 */
fun resetCappingTime() {
    timeForCappingAdVisible = System.currentTimeMillis()
}

/**
 * Preloads one banner into the module cache under keyForAdIDFromBannerAdIdModelMap. callBack and
 * onFailed reach the module only through a DelegatingHandler. Two separate AppDisplaySettings
 * instances supply the ads-free flag and the device width.
 */
fun preloadBannerAd(
    context: Context,
    actName: String,
    adId: String,
    keyForAdIDFromBannerAdIdModelMap: String,
    bannerAdControl: String,
    isBackup: Boolean,
    layoutResId: Int?,
    adRequestCount: Int,
    callBack: (Any?) -> Any?,
    onFailed: (() -> Any?)?
) {
    val listener = DelegatingHandler(19, callBack, onFailed)
    AdModuleController.with().preLoadCachedBanner(
        context, actName,
        keyForAdIDFromBannerAdIdModelMap,
        adId,
        isBackup,
        AppDisplaySettings(context).isAdsFree,
        AppDisplaySettings(context).deviceWidth,
        layoutResId,
        adRequestCount,
        AdsCacheController().getAdRequestType(),
        listener,
        bannerAdControl
    )
}

/**
 * Loads a native or banner ad depending on [adType]. For banners, the backup banner ids are
 * preloaded first. Set bits of [defaultsMask] replace the matching arguments with their defaults.
 */
fun loadAdByType(
    activity: Activity,
    actName: String,
    adType: String,
    showAdChoice: Boolean,
    shouldCache: Boolean,
    adSizeSmall: Boolean,
    showContainerOnResp: Boolean,
    adContainer: ViewGroup?,
    adFrameLayout: FrameLayout,
    nativeAdFrom: String?,
    bannerAdFrom: String?,
    isAdaptive: Boolean,
    isCollapsible: Boolean,
    preloadBackups: Boolean,
    showMrecDrawer: Boolean,
    isStaticMrec: Boolean,
    layoutResId: Int?,
    onAdLoaded: (() -> Any?)?,
    onAdFailed: (() -> Any?)?,
    defaultsMask: Int
) {
    // Each bit replaces one argument regardless of what was passed. For example, defaultsMask 0x18
    // forces showAdChoice and shouldCache to true and leaves every other argument as given.
    val showAdChoice = if ((defaultsMask and 0x8) != 0) true else showAdChoice
    val shouldCache = if ((defaultsMask and 0x10) != 0) true else shouldCache
    val adSizeSmall = if ((defaultsMask and 0x20) != 0) false else adSizeSmall
    val showContainerOnResp = if ((defaultsMask and 0x40) != 0) true else showContainerOnResp
    // When bit 0x200 is clear, nativeAdFrom must be non-null or the !! throws a
    // NullPointerException. The same holds for bannerAdFrom and bit 0x400.
    val nativeAdFrom: String = if ((defaultsMask and 0x200) != 0) {
        activity.resources.getString(R.string.ADLIB_CONST_APP)
    } else {
        nativeAdFrom!!
    }
    val bannerAdFrom: String = if ((defaultsMask and 0x400) != 0) {
        activity.resources.getString(R.string.ADLIB_CONST_APP)
    } else {
        bannerAdFrom!!
    }
    val isAdaptive = if ((defaultsMask and 0x800) != 0) true else isAdaptive
    val isCollapsible = if ((defaultsMask and 0x1000) != 0) true else isCollapsible
    val preloadBackups = if ((defaultsMask and 0x2000) != 0) true else preloadBackups
    val showMrecDrawer = if ((defaultsMask and 0x4000) != 0) false else showMrecDrawer
    val isStaticMrec = if ((defaultsMask and 0x10000) != 0) false else isStaticMrec
    val layoutResId = if ((defaultsMask and 0x20000) != 0) null else layoutResId

    // Only the exact strings "native" and "banner" are rewritten. The raw adType is still passed
    // to both tasks next to the resolved one.
    val resolvedAdType = when (adType) {
        "native" -> "small_native"
        "banner" -> "adaptive_banner"
        else -> adType
    }
    val controller = AdsCacheController()
    // One fallback loader is built from the resolved settings and shared by both the native and
    // the banner task.
    val fallbackLoader = AdFallbackLoader(
        resolvedAdType, activity, actName, showAdChoice, shouldCache, adSizeSmall,
        adContainer, adFrameLayout, nativeAdFrom, bannerAdFrom, isAdaptive, isCollapsible,
        preloadBackups, showMrecDrawer, layoutResId, onAdLoaded, onAdFailed
    )
    val nativeAction = NativeAdTask(
        controller, nativeAdFrom, activity, shouldCache, true, showMrecDrawer, fallbackLoader,
        isStaticMrec, onAdFailed, adContainer, actName, showAdChoice, adFrameLayout, isAdaptive,
        onAdLoaded, showContainerOnResp, isCollapsible, adType, adSizeSmall, bannerAdFrom, layoutResId
    )
    val bannerAction = BannerAdTask(
        preloadBackups, resolvedAdType, activity, controller, bannerAdFrom, actName, showAdChoice,
        shouldCache, adFrameLayout, layoutResId, isAdaptive, onAdLoaded, showContainerOnResp,
        isCollapsible, fallbackLoader, onAdFailed, adType, adSizeSmall, adContainer
    )
    // The match is case-sensitive. "adaptive_banner" or any type containing "collapsive" takes the
    // banner branch, and "large_native" takes the native one. A type containing none of the three
    // words, such as "Banner", runs neither task and calls neither onAdLoaded nor onAdFailed.
    if (!resolvedAdType.contains("banner", false)
        && !resolvedAdType.contains("collapsive", false)
    ) {
        if (resolvedAdType.contains("native", false)) {
            nativeAction.invoke()
        }
    } else {
        // Before the banner task runs, every backup id for "adaptive_banner" is preloaded as a
        // backup under the activity's screen name. The preloadBackups argument does not gate this
        // loop; it is only handed to BannerAdTask.
        val screenName = AppUtils.getActivityScreenName(activity)
        val noOpCallback = TaskFunction(0)
        for (backup in AdsCacheController().getAdmobBackUpIDForBanner("adaptive_banner")) {
            val key = backup.keyFrom
            val adRequestCount = backup.volume
            // Each backup preload passes the same TaskFunction as the success callback and also
            // inside the AdLaunchTask used on failure. The control type is always
            // "adaptive_banner", whatever the resolved type is.
            preloadBannerAd(
                activity, screenName, backup.adid, key, "adaptive_banner", true, layoutResId,
                adRequestCount, noOpCallback,
                AdLaunchTask(activity, screenName, "adaptive_banner", true, layoutResId, noOpCallback)
            )
        }
        // The banner task starts right after the preload calls are issued, without waiting for
        // them.
        bannerAction.invoke()
    }
}

/**
 * Loads a native or banner ad depending on [adType]. Set bits of [defaultsMask] replace the
 * matching arguments with their defaults.
 */
fun loadAd(
    activity: Activity,
    actName: String?,
    adType: String,
    showAdChoice: Boolean,
    shouldCache: Boolean,
    adSizeSmall: Boolean,
    showContainerOnResp: Boolean,
    adContainer: ViewGroup?,
    adFrameLayout: FrameLayout,
    isAdaptive: Boolean,
    onAdLoaded: (() -> Any?)?,
    onAdFailed: (() -> Any?)?,
    defaultsMask: Int
) {
    // Only bits 0x10, 0x20 and 0x40 are honoured here. For example, defaultsMask 0x40 forces
    // showContainerOnResp to true.
    val shouldCache = if ((defaultsMask and 0x10) != 0) true else shouldCache
    val adSizeSmall = if ((defaultsMask and 0x20) != 0) false else adSizeSmall
    val showContainerOnResp = if ((defaultsMask and 0x40) != 0) true else showContainerOnResp
    val resolvedAdType = when (adType) {
        "native" -> "small_native"
        "banner" -> "adaptive_banner"
        else -> adType
    }
    val controller = AdsCacheController()
    // Unlike loadAdByType, no backup banners are preloaded, and actName may be null. The shared
    // fallback loader carries only the basic display settings.
    val fallbackLoader = AdLoadAction(
        resolvedAdType, activity, actName, showAdChoice, shouldCache, adSizeSmall,
        adContainer, adFrameLayout, isAdaptive, onAdLoaded, onAdFailed
    )
    val nativeAction = NativeAdLoader(
        controller, shouldCache, showContainerOnResp, fallbackLoader, adContainer, activity, actName,
        showAdChoice, adFrameLayout, isAdaptive, onAdFailed, onAdLoaded, adType, adSizeSmall
    )
    val bannerAction = BannerAdLoader(
        controller, resolvedAdType, shouldCache, showContainerOnResp, fallbackLoader, activity, actName,
        showAdChoice, adFrameLayout, isAdaptive, onAdLoaded, onAdFailed, adType, adSizeSmall, adContainer
    )
    // Dispatch follows the same case-sensitive substring rule as loadAdByType. An unmatched type
    // does nothing.
    if (!resolvedAdType.contains("banner", false)
        && !resolvedAdType.contains("collapsive", false)
    ) {
        if (resolvedAdType.contains("native", false)) {
            nativeAction.invoke()
        }
    } else {
        bannerAction.invoke()
    }
}

/**
 * Registers a native loading callback under adKey rather than loading directly. A null adKey
 * throws at the !!. ActivityAdLoader receives fixed true and false flags along with the card view
 * and the frame.
 */
fun loadNativeAdInCard(
    activity: MessageBaseActivity,
    actName: String?,
    adType: String,
    nativeCardView: MaterialCardView?,
    isAdaptive: Boolean,
    adFrameLayout: FrameLayout?,
    adKey: String?,
    adFrom: String?,
    onAdLoaded: (() -> Any?)?,
    onAdFailed: (() -> Any?)?
) {
    AdModuleController.with().initNativeAdLoadingCallback(
        adKey!!,
        ActivityAdLoader(
            activity, actName, adType, true, true, false, true, nativeCardView,
            adFrameLayout, adKey, adFrom, true, isAdaptive, onAdLoaded, onAdFailed
        )
    )
}

/**
 * Loads an inline banner for one list position through loadInlineBannerAdsInList. The two
 * callbacks are passed both wrapped in AdInListAction and raw to the listener.
 */
fun loadInlineBannerInList(
    context: Context,
    actName: String,
    isAdaptive: Boolean,
    model: AdInListDataModel?,
    position: Int,
    adFrom: String,
    bannerAdControl: String,
    maxFetchCount: Int,
    bannerInlAdFailedCallBack: (Any?, Any?) -> Any?,
    bannerInlAdLoadCallBack: (Any?, Any?) -> Any?,
    isBackup: Boolean
) {
    val failedCallback = AdInListAction(bannerInlAdFailedCallBack, 0)
    val loadedCallback = AdInListAction(bannerInlAdLoadCallBack, 1)
    val controller = AdsCacheController()
    // With isBackup true, only the first backup id for bannerAdControl is used. If there is none,
    // an empty id string is passed on.
    val adId: String = if (isBackup) {
        val backup: AdIdDataModel? = controller.getAdmobBackUpIDForBanner(bannerAdControl).firstOrNull()
        backup?.adid ?: ""
    } else {
        val bannerId: String = if (bannerAdControl == "square_banner") {
            context.getString(R.string.adid_banner)
        } else {
            context.getString(R.string.adid_banner)
        }
        // The main id is looked up by source and control type, with the banner id resource as the
        // default.
        controller.getAdMobMainIDForBanner(adFrom, bannerAdControl, bannerId).adid
    }
    val adModuleController = AdModuleController.with()
    val adDataModel = model?.adDataModel
    val isAdsFree = AppDisplaySettings(context).isAdsFree
    // The listener receives the loaded and failed wrappers, the raw callbacks and the list
    // parameters, so the handling of a result stays with InListAdModelListener.
    val listener = InListAdModelListener(
        loadedCallback, isBackup, failedCallback, context, actName, isAdaptive, model,
        bannerAdControl, maxFetchCount, bannerInlAdFailedCallBack, bannerInlAdLoadCallBack
    )
    adModuleController.loadInlineBannerAdsInList(
        context, actName, adId, adFrom, isAdaptive, isAdsFree, null,
        adDataModel, position, bannerAdControl, maxFetchCount, listener
    )
}

/**
 * Loads one interstitial into the module cache. The callers in this file pass an id's keyFrom as
 * adFrom, and the ads-free flag and request type are read at call time.
 */
fun loadCachedInterstitial(
    activity: Activity,
    actName: String,
    adId: String,
    adFrom: String,
    isEnabled: Boolean,
    adRequestCount: Int
) {
    val callback = PlatformAdapter(5)
    AdModuleController.with().loadCachedInterstitialAd(
        activity, actName, adFrom, adId, isEnabled,
        AppDisplaySettings(activity).isAdsFree,
        adRequestCount,
        AdsCacheController().getAdRequestType(),
        callback
    )
}

/**
 * Loads an inline banner in a list. When bit 0x40 of [defaultsMask] is set, the default inline
 * banner control type is used.
 */
fun loadInlineBannerInListDefault(
    context: Context,
    actName: String,
    isAdaptive: Boolean,
    model: AdInListDataModel?,
    position: Int,
    adFrom: String,
    bannerAdControl: String?,
    bannerInlAdFailedCallBack: (Any?, Any?) -> Any?,
    bannerInlAdLoadCallBack: (Any?, Any?) -> Any?,
    defaultsMask: Int
) {
    // maxFetchCount is fixed at 50 and isBackup at false. When bit 0x40 is clear, a null
    // bannerAdControl throws at the !!.
    loadInlineBannerInList(
        context, actName, isAdaptive, model, position, adFrom,
        if ((defaultsMask and 0x40) != 0) context.getString(R.string.ADLIB_CONST_INLINE_BANNER) else bannerAdControl!!,
        50, bannerInlAdFailedCallBack, bannerInlAdLoadCallBack, false
    )
}

/**
 * Loads an interstitial outside the cache. The main id for the "int" slot is resolved and then
 * passed through getAdID before loading, and onResult is reached only through a
 * FullScreenAdListener.
 */
fun loadInterstitialExcludingCache(
    activity: Activity,
    actName: String,
    adFrom: String,
    isEnabled: Boolean,
    onResult: () -> Any?
) {
    val controller = AdsCacheController()
    val adMobMainID = controller.getAdMobMainID(
        "int",
        adFrom,
        activity.getString(R.string.adid_interstitial)
    )
    AdModuleController.with().loadInterstitialAdExcludeCache(
        activity, actName, adFrom,
        controller.getAdID("int", adMobMainID.adid),
        isEnabled,
        AppDisplaySettings(activity).isAdsFree,
        FullScreenAdListener(onResult, 0)
    )
}

/**
 * Shows a native ad in a recycler item from an already loaded slot when possible; otherwise it
 * starts a load for the main id. When a loaded item is reused, its callback is replaced with an
 * AdActionRunner tied to the item callbacks, and loadedHandler gets the item and the key it came
 * from.
 */
fun loadNativeAdForRecycler(
    context: Context,
    actName: String,
    showAdChoice: Boolean,
    checkBackups: Boolean,
    model: AdInListDataModel?,
    position: Int,
    adFrom: String,
    nativeAdFailedCallBack: (Any?, Any?) -> Any?,
    nativeAdLoadCallBack: (Any?, Any?) -> Any?
) {
    val itemCallback = AdRemovalFunction(
        context, actName, showAdChoice, model, position, adFrom,
        nativeAdFailedCallBack, nativeAdLoadCallBack
    )
    val reloadListener = AdShowTask(context, actName, adFrom, showAdChoice, true)
    val loadAction = NativeAdInListLoader(
        context, actName, showAdChoice, model, position,
        nativeAdLoadCallBack, reloadListener, nativeAdFailedCallBack
    )
    val loadedHandler = CachedAdLoadCallbackWithModel(
        actName, model, reloadListener, nativeAdLoadCallBack, position, 1
    )
    val controller = AdsCacheController()
    val adMobMainID = controller.getAdMobMainID(
        "native",
        adFrom,
        context.getString(R.string.adid_native)
    )
    // With checkBackups, a missing main item leads to the first backup whose native ad is loaded.
    // For example, if the main slot is empty and the second backup is loaded, that item is used
    // and its keyFrom is reported. If no backup is found, the lookup uses an empty key.
    if (checkBackups) {
        val nativeAdLoadedItem = AdModuleController.with().getNativeAdLoadedItem(adMobMainID.keyFrom)
        if (nativeAdLoadedItem == null) {
            val backup = controller.getAdmobBackUpID("native")
                .firstOrNull { AdModuleController.with().isNativeAdLoaded(it.keyFrom) }
            val backupItem = AdModuleController.with().getNativeAdLoadedItem(backup?.keyFrom ?: "")
            if (backupItem != null) {
                backupItem.setCallback(AdActionRunner(itemCallback, backupItem, adMobMainID, 1))
                loadedHandler.invoke(backupItem, backup?.keyFrom)
                return
            }
            // A load of the main id starts only when neither the main slot nor any backup holds an
            // item.
            loadAction.invoke(adMobMainID)
            return
        }
        nativeAdLoadedItem.setCallback(AdActionRunner(itemCallback, nativeAdLoadedItem, adMobMainID, 0))
        loadedHandler.invoke(nativeAdLoadedItem, adMobMainID.keyFrom)
    } else {
        val nativeAdLoadedItem = AdModuleController.with().getNativeAdLoadedItem(adMobMainID.keyFrom)
        val key = adMobMainID.keyFrom
        // This path logs the item and key at error level on each call, whether or not an item
        // exists.
        Log.e("AdDebug", "loadNativeAdsForRecyclerView: " + nativeAdLoadedItem + " == " + key)
        if (nativeAdLoadedItem != null) {
            nativeAdLoadedItem.setCallback(AdActionRunner(itemCallback, nativeAdLoadedItem, adMobMainID, 2))
            loadedHandler.invoke(nativeAdLoadedItem, adMobMainID.keyFrom)
        } else {
            loadAction.invoke(adMobMainID)
        }
    }
}

/**
 * Preloads one native ad into the module cache under the given key. The signature takes onFailed
 * before callBack, and both reach the module through a TransportListener together with
 * notifyOnFail.
 */
fun preloadNativeAd(
    context: Context,
    actName: String,
    adId: String,
    keyForAdIDFromBannerAdIdModelMap: String,
    showAdChoice: Boolean,
    isSmallNative: Boolean,
    notifyOnFail: Boolean,
    adRequestCount: Int,
    onFailed: (() -> Any?)?,
    callBack: (Any?) -> Any?
) {
    val listener = TransportListener(onFailed, callBack, notifyOnFail)
    AdModuleController.with().preLoadCachedNative(
        context, actName, keyForAdIDFromBannerAdIdModelMap, showAdChoice,
        AppDisplaySettings(context).isAdsFree,
        adId, isSmallNative, adRequestCount,
        AdsCacheController().getAdRequestType(),
        listener
    )
}

/**
 * Sets the capping timestamp directly. A value of 0 makes the next capping check pass whenever the
 * current epoch time is at least the window.
 */
fun setTimeForCappingAdVisible(time: Long) {
    timeForCappingAdVisible = time
}

fun showGameAppOpenAd(activity: HomeMsgActivity, onAdClosed: () -> Any?) {
    val controller = AdsCacheController()
    // The main app-open id is resolved for the "playZen" source, with the playZen open-ad resource
    // as the default.
    val adMobMainID = controller.getAdMobMainID(
        "appOpen",
        "playZen",
        activity.getString(R.string.adid_open_playZen)
    )
    val showAction = DispatchingFunction(21, activity, onAdClosed)
    // The main app-open ad is checked under the literal key "playZen", not adMobMainID.keyFrom.
    // When neither the main ad nor any backup is loaded, nothing is shown and onAdClosed is
    // called directly.
    if (!AdModuleController.with().isAppOpenLoaded("playZen")) {
        val backup = controller.getAdmobBackUpID("appOpen")
            .firstOrNull { AdModuleController.with().isAppOpenLoaded(it.keyFrom) }
        if (backup != null) {
            showAction.invoke(backup)
            return
        }
        onAdClosed.invoke()
        return
    }
    // The main ad is shown through the DispatchingFunction, which also holds the activity and
    // onAdClosed.
    showAction.invoke(adMobMainID)
}

fun showInterstitialIfReady(
    activity: Activity,
    actName: String,
    isEnabled: Boolean,
    onAdClosed: () -> Any?
) {
    // The ad source is always the app constant from resources, so every caller shares one main
    // interstitial slot.
    val adFrom = activity.resources.getString(R.string.ADLIB_CONST_APP)
    val controller = AdsCacheController()
    val adMobMainID = controller.getAdMobMainID(
        "int",
        adFrom,
        activity.getString(R.string.adid_interstitial)
    )
    val launcher = InterstitialAdLauncher(activity, actName, isEnabled, onAdClosed, true, adFrom)
    // A status of 1 counts as ready. If the main slot is not ready but a backup is, the first
    // ready backup is launched; otherwise onAdClosed runs without any ad.
    if (AdModuleController.with().isIntAdLoadingStatus(adMobMainID.keyFrom) != 1) {
        val backup = controller.getAdmobBackUpID("int")
            .firstOrNull { AdModuleController.with().isIntAdLoadingStatus(it.keyFrom) == 1 }
        if (backup != null) {
            launcher.invoke(backup)
            return
        }
        onAdClosed.invoke()
        return
    }
    launcher.invoke(adMobMainID)
}

/**
 * Shows a banner ad. When bit 0x80 of [defaultsMask] is set, [layoutResId] is ignored.
 */
fun loadAndShowAdmobBanner(
    activity: Activity,
    actName: String,
    bannerKey: String,
    isAdaptive: Boolean,
    bannerAdControl: String,
    isCollapsible: Boolean,
    adFrameLayout: FrameLayout,
    layoutResId: Int?,
    adFrom: String,
    showContainerOnResp: Boolean,
    listener: BannerAdListener,
    defaultsMask: Int
): Int {
    val layoutResId = if ((defaultsMask and 0x80) != 0) null else layoutResId
    // The Int from showBannerAds is returned unchanged. The maximum height passed is fixed at 50.
    return AdModuleController.with().showBannerAds(
        activity, actName, adFrom, bannerKey, bannerAdControl, isAdaptive,
        AppDisplaySettings(activity).isAdsFree,
        adFrameLayout, showContainerOnResp, isCollapsible,
        AppDisplaySettings(activity).deviceWidth,
        layoutResId, 50, listener
    )
}

fun showInterstitialWithBackup(
    activity: MessageBaseActivity,
    onAdClosed: () -> Any?,
    actName: String,
    adFrom: String,
    isEnabled: Boolean
) {
    val controller = AdsCacheController()
    val adMobMainID = controller.getAdMobMainID(
        "int",
        adFrom,
        activity.getString(R.string.adid_interstitial)
    )
    // The launcher's second argument tells it whether the id came from the backup list (true) or
    // is the main id (false).
    val launcher = InterstitialAdOnResult(activity, onAdClosed, actName, adFrom, isEnabled)
    if (AdModuleController.with().isIntAdLoadingStatus(adMobMainID.keyFrom) != 1) {
        val backup = controller.getAdmobBackUpID("int")
            .firstOrNull { AdModuleController.with().isIntAdLoadingStatus(it.keyFrom) == 1 }
        if (backup != null) {
            launcher.invoke(backup, true)
            return
        }
        onAdClosed.invoke()
        return
    }
    launcher.invoke(adMobMainID, false)
}

fun showCappedInterstitial(
    activity: Activity,
    actName: String,
    isInterstitialEnabled: Boolean,
    onComplete: () -> Any?
) {
    // The window comes from the "capp_ad_time_counter" remote value. A value that does not parse
    // as a Long falls back to 30000 ms.
    val cappingTime = RemoteDefaults.getRemoteValue("capp_ad_time_counter").toLongOrNull() ?: 30000L
    // Math.abs makes the gap count the same if the clock moved backwards. With the default 30000
    // ms and timeForCappingAdVisible at 10000, a call at 25000 gives 15000, so no ad is shown and
    // onComplete runs at once; a call at 40000 or later passes the check.
    if (Math.abs(System.currentTimeMillis() - timeForCappingAdVisible) >= cappingTime) {
        val controller = AdsCacheController()
        val adMobMainID = controller.getAdMobMainID(
            "int",
            "capp",
            activity.getString(R.string.adid_interstitial)
        )
        // Readiness is checked under the literal key "capp", while a ready main ad is shown with
        // adMobMainID's own key and id.
        if (AdModuleController.with().isIntAdLoadingStatus("capp") != 1) {
            val backup = controller.getAdmobBackUpID("int")
                .firstOrNull { AdModuleController.with().isIntAdLoadingStatus(it.keyFrom) == 1 }
            if (backup != null) {
                val adId = backup.adid
                val key = backup.keyFrom
                val onShown = ActionInvoker(4)
                val onClosed = AdEventLogAction(true, activity, actName, "capp", isInterstitialEnabled, 2)
                // The capping timestamp is not written here. Only resetCappingTime,
                // setTimeForCappingAdVisible and updateCappingTime write it, so a caller must call
                // one of them to start a new window.
                AdModuleController.with().showInterstitialAd(
                    activity, actName, key, adId, isInterstitialEnabled,
                    AppDisplaySettings(activity).isAdsFree,
                    false,
                    AdShowCallback(onComplete, onClosed, onShown, 0)
                )
                return
            }
            onComplete.invoke()
            return
        }
        // The main ad is shown through the same AdShowCallback shape as the backup path, with
        // onComplete first. Only the shown and closed helpers are built with different arguments.
        val adId = adMobMainID.adid
        val key = adMobMainID.keyFrom
        val onShown = ActionInvoker(3)
        val onClosed = AdEventLogAction(true, activity, actName, "capp", isInterstitialEnabled, 1)
        AdModuleController.with().showInterstitialAd(
            activity, actName, key, adId, isInterstitialEnabled,
            AppDisplaySettings(activity).isAdsFree,
            false,
            AdShowCallback(onComplete, onClosed, onShown, 0)
        )
    } else {
        onComplete.invoke()
    }
}

fun showCappedInterstitialExcludeCache(
    activity: Activity,
    actName: String,
    adFrom: String,
    onAdClosed: () -> Any?,
    onAdShowed: () -> Any?,
    onAdFailed: () -> Any?
) {
    val cappingTime = RemoteDefaults.getRemoteValue("capp_ad_time_counter").toLongOrNull() ?: 30000L
    // Same capping rule as showCappedInterstitial. Inside the window only onAdClosed runs, and
    // onAdShowed and onAdFailed are never called.
    if (Math.abs(System.currentTimeMillis() - timeForCappingAdVisible) >= cappingTime) {
        // The callbacks go to AdShowCallback in the order onAdShowed, onAdClosed, onAdFailed. No
        // main or backup readiness check is made before asking the module to show.
        AdModuleController.with().showInterstitialAdExcludeCache(
            activity, actName, adFrom, true,
            AppDisplaySettings(activity).isAdsFree,
            true,
            AdShowCallback(onAdShowed, onAdClosed, onAdFailed, 1)
        )
    } else {
        onAdClosed.invoke()
    }
}

/**
 * Shows an inline banner in a list. When bit 0x20 of [defaultsMask] is set, a max height of 50 is used.
 */
fun showInlineBannerInList(
    context: Context,
    model: AdDataModel?,
    isAdaptive: Boolean,
    adFrameLayout: FrameLayout?,
    maxHeight: Int,
    listener: BannerAdListener?,
    defaultsMask: Int
) {
    val maxHeight = if ((defaultsMask and 0x20) != 0) 50 else maxHeight
    // A null adFrameLayout throws at the !!. The model may be null and is passed as is.
    AdModuleController.with().showInlineBannerAdsInList(
        context, model, true,
        AppDisplaySettings(context).isAdsFree,
        adFrameLayout!!, isAdaptive, maxHeight, listener
    )
}

fun loadAndShowAdmobAllLargeNativeAd(
    activity: Activity,
    actName: String,
    showAdChoice: Boolean,
    adKey: String,
    adSizeSmall: Boolean,
    adFrameLayout: FrameLayout,
    adContainer: ViewGroup?,
    adFrom: String,
    shouldCache: Boolean,
    listener: NativeAdListener
): Int {
    // Loads and shows a native ad in one module call and returns its Int result unchanged. A null
    // adContainer throws at the !!.
    return AdModuleController.with().loadAndShowNativeAd(
        activity, actName, adKey, showAdChoice, false, shouldCache, adSizeSmall,
        false, false, adFrameLayout, adContainer!!, null, adFrom, listener
    )
}

fun showNativeAdInList(
    activity: Activity,
    model: AdInListDataModel?,
    isAdaptive: Boolean,
    adContainer: ViewGroup?,
    adFrameLayout: FrameLayout?,
    callback: (Any?) -> Any?
) {
    val controller = AdModuleController.with()
    val isAdsFree = AppDisplaySettings(activity).isAdsFree
    // A null model passes a null adDataModel. A null frame or container throws at the !! before
    // the module is called, and callback is reached only through AdCallbackAdapter.
    controller.showNativeAdInList(
        activity,
        model?.adDataModel,
        true,
        isAdsFree,
        false,
        isAdaptive,
        adFrameLayout!!,
        adContainer!!,
        null,
        AdCallbackAdapter(callback)
    )
}

/**
 * Preloads the main native ad (unless [adFrom] is a backup source) and, when bit 0x20 of
 * [defaultsMask] is set, every native backup id. Other set bits select default arguments.
 */
fun loadNativeAdWithBackups(
    context: Context,
    actName: String,
    adFrom: String,
    showAdChoice: Boolean,
    isSmallNative: Boolean,
    callback: ((Any?) -> Any?)?,
    defaultsMask: Int
) {
    val isSmallNative = if ((defaultsMask and 0x10) != 0) true else isSmallNative
    val loadBackups = (defaultsMask and 0x20) != 0
    // When bit 0x40 is clear, a null callback throws at the !!.
    val callback: (Any?) -> Any? = if ((defaultsMask and 0x40) != 0) TaskFunction(0) else callback!!
    val controller = AdsCacheController()
    // The match is case-sensitive. A source such as "home_bkup" skips the main preload, while the
    // backup loop can still run.
    if (!adFrom.contains("bkup", false)) {
        val adMobMainID = controller.getAdMobMainID(
            "native",
            adFrom,
            context.getString(R.string.adid_native)
        )
        // An AdShowTask is passed in preloadNativeAd's onFailed position, with notifyOnFail set to
        // true.
        preloadNativeAd(
            context, actName, adMobMainID.adid, adMobMainID.keyFrom, showAdChoice, isSmallNative, true,
            adMobMainID.volume, AdShowTask(context, actName, adFrom, showAdChoice, isSmallNative),
            callback
        )
    }
    if (loadBackups) {
        for (backup in controller.getAdmobBackUpID("native")) {
            val key = backup.keyFrom
            val adRequestCount = backup.volume
            // Backups are always preloaded as small natives, whatever isSmallNative is. They use
            // their own keys and request counts.
            preloadNativeAd(
                context, actName, backup.adid, key, showAdChoice, true, true, adRequestCount,
                AdShowTask(context, actName, adFrom, showAdChoice, true),
                callback
            )
        }
    }
}

/**
 * Loads the playZen main app-open ad and then every app-open backup. The excluded-activity list is
 * empty, and each call receives a fresh copy, so none shares a list instance.
 */
fun loadAllAppOpenAds(activity: HomeMsgActivity) {
    val excludedActivities = ArrayList<Class<*>>()
    val controller = AdsCacheController()
    val adMobMainID = controller.getAdMobMainID(
        "appOpen",
        "playZen",
        activity.getString(R.string.adid_open_playZen)
    )
    val key = adMobMainID.keyFrom
    val adId = adMobMainID.adid
    loadAppOpenAd(
        activity,
        ArrayList(excludedActivities.map { it }),
        key, adId, adMobMainID.volume
    )
    for (backup in controller.getAdmobBackUpID("appOpen")) {
        val backupKey = backup.keyFrom
        val backupAdId = backup.adid
        loadAppOpenAd(
            activity,
            ArrayList(excludedActivities.map { it }),
            backupKey, backupAdId, backup.volume
        )
    }
}

/**
 * Preloads the main interstitial for adFrom and then every interstitial backup, each under its
 * keyFrom and with its own request count.
 */
fun loadAllInterstitialAds(activity: Activity, actName: String, adFrom: String, isEnabled: Boolean) {
    val controller = AdsCacheController()
    val adMobMainID = controller.getAdMobMainID(
        "int",
        adFrom,
        activity.getString(R.string.adid_interstitial)
    )
    loadCachedInterstitial(activity, actName, adMobMainID.adid, adMobMainID.keyFrom, isEnabled, adMobMainID.volume)
    for (backup in controller.getAdmobBackUpID("int")) {
        loadCachedInterstitial(activity, actName, backup.adid, backup.keyFrom, isEnabled, backup.volume)
    }
}

/**
 * Starts a new capping window from now, exactly as resetCappingTime does.
 */
fun updateCappingTime() {
    timeForCappingAdVisible = System.currentTimeMillis()
}

/**
 * Preloads the drawer banners from all backup ids of [bannerAdControl]. Set bits of
 * [defaultsMask] select default arguments.
 */
fun preloadBannerBackups(
    activity: HomeMsgActivity,
    adFrom: String,
    bannerAdControl: String,
    isBackup: Boolean,
    showOnLoad: Boolean,
    notifyOnLoad: Boolean,
    callback: ((Any?) -> Any?)?,
    defaultsMask: Int
) {
    // Bit 0x40 forces notifyOnLoad to true. Bit 0x100 replaces the callback with a TaskFunction;
    // when that bit is clear, a null callback throws at the !!.
    val notifyOnLoad = if ((defaultsMask and 0x40) != 0) true else notifyOnLoad
    val callback: (Any?) -> Any? = if ((defaultsMask and 0x100) != 0) TaskFunction(0) else callback!!
    val controller = AdsCacheController()
    // Each backup id for bannerAdControl is passed through getAdID before loading. Each preload
    // uses the fixed screen name "r_drawer" and no layout resource.
    for (backup in controller.getAdmobBackUpIDForBanner(bannerAdControl)) {
        val key = backup.keyFrom
        val adRequestCount = backup.volume
        val adID = controller.getAdID("banner", backup.adid)
        // The listener holds the backup's key together with the activity and the show and notify
        // flags, so the result of each backup can be handled per key.
        val listener = BannerBackupListener(
            callback, key, notifyOnLoad, activity, bannerAdControl, isBackup, showOnLoad
        )
        val adModuleController = AdModuleController.with()
        val isAdsFree = AppDisplaySettings(activity).isAdsFree
        val adRequestType = AdsCacheController().getAdRequestType()
        adModuleController.preLoadCachedBanner(
            activity, "r_drawer", key, adID, isBackup, isAdsFree,
            AppDisplaySettings(activity).deviceWidth,
            null, adRequestCount, adRequestType, listener, bannerAdControl
        )
    }
}

/**
 * Checks the interstitial status of a key, where 1 counts as ready. For a key without "bkup", a
 * not-ready result with falseonNoAdBkupIdCall set retries once with the literal key "bkup". That
 * key contains "bkup", so it takes the else-if branch and the recursion stops there. For example,
 * ("home", true) with "home" at status 0 returns the status check of "bkup". With the flag false,
 * it returns false at once.
 */
fun isInterstitialReady(
    keyForAdIDFromNativeAdIdModelMap: String,
    falseonNoAdBkupIdCall: Boolean
): Boolean {
    var ready = false
    if (!keyForAdIDFromNativeAdIdModelMap.contains("bkup", false)
    ) {
        ready = AdModuleController.with()
            .isIntAdLoadingStatus(keyForAdIDFromNativeAdIdModelMap) == 1
        if (!ready && falseonNoAdBkupIdCall) {
            ready = isInterstitialReady("bkup", true)
        }
    } else if (AdModuleController.with()
            .isIntAdLoadingStatus(keyForAdIDFromNativeAdIdModelMap) == 1
    ) {
        ready = true
    }
    return ready
}
