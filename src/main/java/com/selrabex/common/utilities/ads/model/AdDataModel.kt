package com.selrabex.common.utilities.ads.model

import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd

/**
 * One ad slot: the loaded ad object of its format, its state (isAdStatus: 0 requested,
 * 1 loaded, 2 failed to load, 3 shown, 4 failed to show, 5 expired), when it loaded, and the
 * names logged with its events. Slots are compared by identity, as caches remove them by object.
 */
class AdDataModel(
    var mAdInterstitialAd: InterstitialAd? = null,
    var mNativeAd: NativeAd? = null,
    var isAdLoading: Boolean = false,
    var isBannerAndNativeInUse: Boolean = false,
    var isAdStatus: Int = 0,
    var wantToDestroyObjectAfterImpression: Boolean = false,
    var mBannerAdView: AdView? = null,
    var loadedTime: Long = 0L
) {
    var mAppOpenAd: AppOpenAd? = null
    var mRewardedAd: RewardedAd? = null
    var eventName: String = ""
    var oldActName: String? = null
    var currentActName: String? = null
    var adActualPosition: Int = 0
    var callback: (() -> Unit)? = null
    var nativeOrBannerAdLoadedCallback: (() -> Unit)? = null
}
