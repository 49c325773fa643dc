package com.selrabex.common.utilities.ads.all_ads.interstitial

import com.google.android.gms.ads.interstitial.InterstitialAd

/** The interstitial kept per placement by InterstitialAdManager, with its state (see AdDataModel). */
class InterstitialAdDataModel(var mAdInterstitialAd: InterstitialAd? = null) {
    var isAdLoading: Boolean = false
    var isAdStatus: Int = 0
    var eventName: String = ""
    var oldActName: String? = null
    var loadedTime: Long = 0L
}
